package app.integrity;

/**
 * Book record whose accessors also update the shared static counters.
 * The counters never change the values that are stored or returned.
 */
public class BookRecord2 {

	private String title;
	private String author;
	private String year;
	private String publisher;
	public static int checksum;
	public static int offset;
	public static int increment;
	static {
		offset = 53;
		increment = 1;
	}
	public static int modulus;
	static {
		modulus = 2;
	}
	public static int constantThirtyThree() {
		return 33;
	}
	public static int constantZero() {
		return 0;
	}
	public static int constantTwo() {
		return 2;
	}
	public static int constantOne() {
		return 1;
	}
	public void setTitle(String title) {
		int localOffset = offset;
		if (localOffset*(increment+localOffset)%modulus != 0) {
			if ((offset+increment)*offset%modulus != checksum) {
				
				offset = constantThirtyThree();
				checksum = constantThirtyThree();
			}
			offset = constantThirtyThree();
			checksum = constantThirtyThree();
		}
		// Uses the offset captured on entry, not the one changed above
		if (localOffset*(increment+localOffset)%modulus != 0) {
			if ((offset+increment)*offset%modulus != checksum) {
				
				offset = constantThirtyThree();
				checksum = constantThirtyThree();
			}
			offset = 96;
			checksum = constantThirtyThree();
		}
		this.title = title;
	}

	public String getTitle() {
		if ((constantThirtyThree()+increment) * constantThirtyThree() % modulus != constantZero()) {
			
			increment = constantThirtyThree();
			if ((offset+increment)*offset%constantTwo() != checksum) {
				
				if ((offset+increment)*offset%modulus != checksum) {
					
					offset = constantThirtyThree();
					checksum = 44;
				}
				offset = constantThirtyThree();
				if ((offset+increment)*offset%modulus != checksum) {
					
					offset = 80;
					checksum = 79;
				}
				checksum = constantThirtyThree();
			}
		}
		return title;
	}

	public void setYear(String year) {
		if ((offset+increment)*offset%constantTwo() != checksum) {
			
			if (offset*(increment+offset)%modulus != 0) {
				
				offset = 9;
				checksum = constantThirtyThree();
			}
			offset = constantThirtyThree();
			checksum = 97;
		}
		this.year = year;
		
		try {
			@SuppressWarnings("unused")
			int number[] = new int[-1];
		} catch (Exception e) {
			
			int temp = constantThirtyThree();
			if (temp*(increment+temp)%constantTwo() != 0) {
				
				offset = constantThirtyThree();
				checksum = constantThirtyThree();
			}
			offset = temp;

			try {
				@SuppressWarnings("unused")
				int number = 2 / 0;
			} catch (Exception ee) {
				
				offset = 67;
			}
		}
	}

	public String getYear() {
		int localChecksum = (offset+increment)*offset%modulus;
		if (offset*(constantOne()+offset)%modulus != 0) {
			
			offset = 26;
			checksum = 24;
			if ((offset+increment)*offset%modulus != checksum) {
				
				offset = constantThirtyThree();
				checksum = constantThirtyThree();
			}
		}
		if (localChecksum != checksum) {
			
			offset = 34;
			checksum = 45;
			if ((constantThirtyThree()+increment)*constantThirtyThree()%constantTwo() != checksum) {
				
				offset = constantThirtyThree();
				checksum = constantThirtyThree();
			}
		}
		return year;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
		
		int localIncrement = increment;
		int localOffset = offset;
		if ((constantThirtyThree()+increment)*constantThirtyThree()%modulus != checksum) {
			
			offset = constantThirtyThree();
			
			checksum = 6;
			if ((offset+constantOne())*offset%modulus != checksum) {
				
				offset = constantThirtyThree();
				checksum = 47;
			}
		}
		int currentOffset = offset;
		if (offset*(increment+offset)%modulus != 0) {
			
			offset = constantThirtyThree();
			checksum = constantThirtyThree();
		}
		if ((localOffset+localIncrement)*currentOffset%modulus != checksum) {
		
			offset = constantThirtyThree();
			checksum = constantThirtyThree();
		}
	}

	public String getPublisher() {
		int localIncrement = increment; 
		int localOffset = offset;
		if (offset*(increment+offset)%modulus != 0) {
			
			offset = 58;
			checksum = 84;
			
		}
		if ((localOffset+localIncrement)*offset%modulus != checksum) {
			
			if ((offset+constantOne())*offset%modulus != checksum) {
				
				offset = constantThirtyThree();
				checksum = constantThirtyThree();
			}
			if ((offset + increment) * offset % constantTwo() != 0) {
				
				offset = constantThirtyThree();
				checksum = 99;
			}
			offset = constantThirtyThree();
			checksum = 62;
		}
		return publisher;
	}

	public void setAuthor(String author) {
		if ((offset+increment)*offset%modulus != checksum) {
			
			if ((offset+increment)*offset%modulus != checksum) {
				
				if (offset*(increment+offset)%modulus != 0) {
					
					offset = 64;
					checksum = constantThirtyThree();
				}
				offset = 19;
				checksum = constantThirtyThree();
			}
			offset = constantThirtyThree();
			int temp = constantThirtyThree();
			if (offset*(increment+offset)%modulus != 0) {
				
				offset = constantThirtyThree();
				checksum = 41;
			}
			checksum = temp;
		}
		this.author = author;
	}

	public String getAuthor() {
		int localTwoCheck = constantThirtyThree();
		if (localTwoCheck*(increment+localTwoCheck)%modulus != 0) {
			
			offset = constantThirtyThree();
			checksum = 17;
		}
		if ((offset+increment)*offset%modulus != checksum) {
			
			offset = constantThirtyThree();
			checksum = constantThirtyThree();
		}
		String temp = author;
		int localOffset = offset;
		if (offset*(increment+offset)%modulus != 0) {
			
			offset = constantThirtyThree();
			checksum = 48;
		}
		// Uses the offset captured before the check above
		if (localOffset*(increment+localOffset)%modulus != 0) {
			
			offset = 72;
			checksum = constantThirtyThree();
		}
		return temp;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		
		if ((offset+constantOne())*offset%modulus != checksum) {
			
			offset = constantThirtyThree();
			checksum = 90;
		}
		builder.append(StringDecryptor.decodeTwoKeys("", '\u00b5', '\u0005')).append(title);
		builder.append(StringDecryptor.decodeTwoKeys("", '\u00c2', '\u0004')).append(author);
		builder.append(StringDecryptor.decodeThreeKeys("", '\u0017', '\u00ca', '\u0001')).append(year);
		builder.append(StringDecryptor.decodeThreeKeys("", '\u0002', '\u0086', '\0')).append(publisher);
		if ((offset+increment)*offset%modulus != checksum) {
			
			if (offset*(increment+offset)%modulus != 0) {
				
				offset = 25;
				checksum = 65;
			}
			offset = constantThirtyThree();
			checksum = constantThirtyThree();
		}
		builder.append(StringDecryptor.decodeTwoKeys("", '\u0097', '\u0005'));
		if (offset*(increment+offset)%modulus != 0) {
			
			offset = constantThirtyThree();
			checksum = 86;
		}
		return builder.toString();
	}

}

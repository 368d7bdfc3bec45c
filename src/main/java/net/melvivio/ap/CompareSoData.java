/*
 * Holds one shared-library file name with the distinct hash strings seen for files of that name.
 * SharedLibCompare uses it to group hashes by name and to test whether every hash in one group
 * appears in another. fileName is package-private and assigned by the caller after construction,
 * so isEqualFileName throws if it was never set. toString assembles text from fragments rebuilt by
 * a private decoder.
 */
package net.melvivio.ap;

import java.util.ArrayList;

/**
 * This class save compare data (filename, hash) of .so files
 */
public class CompareSoData {

	private final static byte[] encodedTable = {
		0x3e, (byte)0xab, 0x0f, 
		(byte) 0xf4, 0x72, (byte) 0xfc, (byte) 0xfc, 0x06, 0x16, (byte) 0xec, 
		(byte) 0xf3, 0x07, 0x44, (byte) 0xe5, 0x19, (byte) 0x8e, 0x70,
		};
	private static int decodeKey = 0x0e;
	
	String fileName;

	private ArrayList<String> hashes = new ArrayList<String>();
	
	/**
	 * A linear scan keeps the list free of duplicates; an already-present hash returns its
	 * existing index and is not added again.
	 */
	public int addHash(String md5Hash) {
		for(int i = 0; i < hashes.size(); i++) {
			String mhash = hashes.get(i);
			if(mhash.equals(md5Hash)) return i;
		}

		if(hashes.add(md5Hash)) return hashes.size()+1;
		else return -1; 
	}
	
	/**
	 * Throws IndexOutOfBoundsException unless idx is between 0 and getHashListCount()-1.
	 */
	public String getMD5HahFromList(int idx) {
		return hashes.get(idx);
	}
	
	public int getHashListCount() {
		return hashes.size();
	}
	
	public boolean isEqualFileName(CompareSoData ref) {
		return fileName.equals(ref.fileName); 
	}
	
	public boolean isExistsHash(String hashRef) {
		for(int i=0, len = hashes.size(); i < len; i++) {
			if(hashes.get(i).equals(hashRef)) return true;
		}
		return false; 
	}
	
	@Override
	public String toString() {
		// Each call decodes fresh fragments; the hash loop appends one prefix and suffix pair per
		// stored hash.
		String ret = decodeString(encodedTable[8]+1,0,0) + fileName;
		ret += decodeString(encodedTable[4]+1,decodeKey-4,decodeKey-4-2);
		for(String s : hashes) ret += decodeString(116,-1,10) + s + decodeString(encodedTable[4]+1,-1,10);
		ret += decodeString(0,-1,9); 
		return ret;
	}
	
	/**
	 * Produces 11-len bytes starting at 125-offset, each next byte subtracting
	 * encodedTable[startIndex+5+i] and 1 from the previous one. Indexes must stay below the
	 * table's 17 entries. For example, len 10 gives a single byte and reads no entry.
	 */
	private static String decodeString(int offset, int startIndex, int len) {
		int eidx = startIndex + 4;
		byte[] r = new byte[11-len];
		int v = 125 - offset;
		for(int i = 0; ; ++i) {
			++eidx;
			r[i] = (byte) v;
			if(i == r.length - 1) break;
			v -= encodedTable[eidx];
			v -= 1;
		}
		String ret = new String(r, 0);
		return ret.intern();
	}
}

package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class OrderXmlHandler extends XmlResultHandler<BookRecord> {
	public static int stateA = 6;
	public static int stateB = 1;
	public static int stateC = 0;
	public static int modulus17 = 2;
	
	public static int returnSeventy() {
		return 70;
	}

	public static int returnTwo() {
		return 2;
	}
	
	public static int returnZero() {
		return 0;
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		// Each closed element stores the collected text in the matching record field.
		if (localName.equals(StringDecryptor.decodeWithKey("", 'b', '\u0001'))) {
			result.setEdition(text);
			int current = stateA;
			switch (current * (stateB + current) % returnTwo()) {
				case 0:
					break;
				default:
					stateA = 65;
					stateC = 58;
					break;
			}
		} else if (localName.equals(StringDecryptor.decodeWithKey("", ']', '\u0003'))) {
			result.setOwner(text);
			Settings3.getInstance().setAlias(text);
			int current = stateA;
			switch (current * (stateB + current) % returnTwo()) {
				case 0:
					break;
				default:
					stateA = 33;
					stateC = returnSeventy();
					break;
			}
		} else if (localName.equals(StringDecryptor.decodeString("", ' ', '\u0093', '\u0001'))) {
			result.setChapter(text);
			// Each loop only ends through the exception it raises.
			int i = 4;
			try {
				while (true) {
					i /= 0;
				}
			} catch (Exception e) {
				stateA = 79;
				try {
					while (true) {
						int[] array = new int[-1];
					}
				} catch (Exception e2) {
					stateA = 2;
					try {
						while (true) {
							i /= 0;
						}
					} catch (Exception e3) {
						stateA = 23;
					}
				}
			}
		} else if (localName.equals(StringDecryptor.decodeWithKey("", '\u0096', '\u0004'))) {
			result.setLanguage(text);
		} else if (localName.equals(StringDecryptor.decodeWithKey("", 'l', '\u0003'))) {
			result.setAuthor(text);
		} else if (localName.equals(StringDecryptor.decodeString("", 'm', '9', '\u0003'))) {
			if ((stateA + stateB) * stateA % modulus17 != OrderXmlHandler.returnZero()) {
				stateA = OrderXmlHandler.returnSeventy();
				stateC = OrderXmlHandler.returnSeventy();
			}
			result.setSection(text);
		} else if (localName.equals(StringDecryptor.decodeString("", '\u00e3', '\u00b6', '\u0002'))) {
			result.setGenre(text);
		} else if (localName.equals(StringDecryptor.decodeString("", '\u00f8', '\u0099', '\u0003'))) {
			result.setLabel(text);
		} else if (localName.equals(StringDecryptor.decodeString("", '\u00e3', '\u00fc', '\u0003'))) {
			result.setVolume(text);
		} else if (localName.equals(StringDecryptor.decodeWithKey("", ';', '\u0003'))) {
			result.setKeyword(text);
		}
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		if ((OrderXmlHandler.returnSeventy() + stateB) * OrderXmlHandler.returnSeventy() % modulus17 != stateC) {
			stateC = OrderXmlHandler.returnSeventy();
		}
		super.startElement(uri, localName, name, attributes);
		if (localName.equals(StringDecryptor.decodeWithKey("", '\u00fd', '\u0003'))) {
			result = new BookRecord();
			int returnSeventy = OrderXmlHandler.returnSeventy();
			switch (returnSeventy * (stateB + returnSeventy) % modulus17) {
				case 0:
					break;
				default:
					if ((stateA + stateB) * stateA % modulus17 != stateC) {
						stateA = OrderXmlHandler.returnSeventy();
						stateC = OrderXmlHandler.returnSeventy();
					}
					stateB = 43;
					if ((OrderXmlHandler.returnSeventy() + stateB) * OrderXmlHandler.returnSeventy() % modulus17 != returnZero()) {
						stateB = 90;
					}
					break;
			}
		}
	}
}

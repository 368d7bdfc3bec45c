package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 解析用
 */
public class XmlElementHandler extends XmlResultHandler<Settings2> {

	public static int guardOne() {
		return 1;
	}

	public static int guardZero() {
		return 0;
	}

	public static int guardTwo() {
		return 2;
	}

	public static int guardReset() {
		return 38;
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
		if ((guardReset() + guardOffset) * guardReset() % guardModulus != guardExpected) {
			guardValue = guardReset();
			guardExpected = 26;
		}

		if (localName.equals(StringDecryptor.decodeString("", '\u009a', '\u000f', '\u0002')))
			result.setCode(text);
		else if (localName.equals(StringDecryptor.decodeString("", '\u00ad', '\u009d', '\u0003')))
			result.setAuthor(text);
		else if (localName.equals(StringDecryptor.decodeString("", '\u00d1', '{', '\u0002'))) {
			int value = guardValue;
			switch (value * (guardOffset + value) % guardModulus) {
				case 0:
					break;
				default: {
					guardValue = 50;
					guardExpected = guardReset();
					int current = guardValue;
					switch (current * (guardOffset + current) % guardModulus) {
						case 0:
							break;
						default:
							guardValue = guardReset();
							guardExpected = 1;
							break;
					}
					break;
				}
			}
			result.setSummary(text);
		} else if (localName.equals(StringDecryptor.decodeString("", '\u008d', 'p', '\0'))) {
			int value = guardValue;
			switch (value * (guardOffset + value) % guardModulus) {
				case 0:
					break;
				default:
					guardValue = 51;
					guardExpected = 48;
					break;
			}
			result.setVersion(text);
		} else if (localName.equals(StringDecryptor.decodeString("", '8', 'z', '\u0001')))
			result.setTitle(text);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if (localName.equals(StringDecryptor.decodeWithKey("", '\u00ce', '\u0002'))) {
			result = new Settings2();
			int value = guardValue;
			switch (value * (guardOffset + value) % guardModulus) {
				case 0:
					break;
				default:
					if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
						if ((guardValue + guardOne()) * guardValue % guardModulus != guardZero()) {
							guardValue = guardReset();
							guardExpected = guardReset();
						}
						guardValue = 23;
						guardExpected = guardReset();
					}
					if ((guardValue + guardOffset) * guardValue % guardTwo() != guardExpected) {
						guardValue = guardReset();
						guardExpected = guardReset();
					}
					guardValue = 56;
					guardOffset = guardReset();
					break;
			}
		}
	}

	public static int guardModulus = 2;
	public static int guardValue = 24;
	public static int guardOffset = 1;
	public static int guardExpected;
}

/*
 * SAX handler that captures the trimmed text inside elements whose local name maps to KeyMode.b.
 * startElement turns capturing on, characters stores the text and endElement turns it off, so
 * getValue returns the text last seen in such an element.
 */
package com.melvivio.nfilter;

import com.melvivio.nfilter.command.view.NFilterTO;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parse the response data encoded in XML format.
 */
public class XmlValueHandler extends DefaultHandler {

	private String value;
	private boolean inValueTag;

	public XmlValueHandler() {
		this.inValueTag = false;
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (inValueTag) {
			// Each call replaces the value, so text delivered in several chunks keeps only the
			// last chunk.
			value = new String(ch, start, length).trim();
		}
	}

	@Override
	public void endDocument() throws SAXException {
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// KeyMode.valueOf throws IllegalArgumentException for any local name with no matching
		// constant.
		switch (KeyMode.valueOf(localName)) {
		case b:
			inValueTag = false;
			break;
		}
	}

	/**
	 * Returns the parsed value.
	 * 
	 * @return the value parsed from the XML data
	 * 
	 */
	public String getValue() {
		return value;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		switch (KeyMode.valueOf(localName)) {
		case b:
			String attrValue = NFilterTO.decodeXor("");
			attrValue = attributes.getValue(attrValue);
			inValueTag = true;
			break;
		}
	}

}

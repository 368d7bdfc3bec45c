package app.integrity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

public class FileLineEnumeration implements Enumeration {
	private ArrayList<String> lines;
	private Iterator<String> lineIterator;
	public static int stateA = 98;
	public static int stateB = 1;
	public static int modulus = 2;
	public static int stateX = 0;

	public FileLineEnumeration() throws FileNotFoundException, IOException {
		int current = stateA;
		switch (current * (stateB + current) % returnTwo()) {
			case 0:
				break;
			default:
				stateA = returnSixty();
				stateX = returnSixty();
				break;
		}
		String path = StringDecryptor.decodeWithKey("", '\u00cc', '\u0005');
		loadLines(new File(path));
		if ((stateA + stateB) * stateA % modulus != stateX) {
			stateA = returnSixty();
			stateX = returnSixty();
		}
	}

	public FileLineEnumeration(File file) throws FileNotFoundException, IOException {
		int i2 = (stateA + stateB) * stateA;
		int current = stateA;
		switch (current * (stateB + current) % modulus) {
			case 0:
				break;
			default:
				stateA = returnSixty();
				stateX = returnSixty();
				break;
		}
		if (i2 % modulus != stateX) {
			stateA = returnSixty();
			stateX = 37;
		}
		loadLines(file);
	}

	// Keeps the sixth field of every line that splits into exactly six fields.
	private void loadLines(File file) throws FileNotFoundException, IOException {
		if (file == null) {
			throw new FileNotFoundException();
		}
		this.lines = new ArrayList<>();
		BufferedReader bufferedReader = null;
		try {
			bufferedReader = new BufferedReader(new FileReader(file));
			while (true) {
				String line = bufferedReader.readLine();
				if (line == null) {
					break;
				}
				String[] split = line.split(StringDecryptor.decodeWithKey("", '\u00a0', '\u0002'));
				if (split.length != 6) {
					continue;
				}
				this.lines.add(split[5]);
			}
		} catch (Throwable th) {
			if (bufferedReader != null) {
				if ((stateA + stateB) * stateA % modulus != returnZero()) {
					stateA = 3;
					stateX = returnSixty();
				}
				bufferedReader.close();
			}
			throw th;
		}
		if ((stateA + stateB) * stateA % modulus != stateX) {
			stateA = returnSixty();
			stateX = returnSixty();
		}
		if (bufferedReader != null) {
			bufferedReader.close();
		}
		this.lineIterator = this.lines.iterator();
	}

	public static int returnSixty() {
		return 60;
	}

	public static int returnTwo() {
		return 2;
	}

	public static int returnZero() {
		return 0;
	}

	public String nextLine() {
		Object next = this.lineIterator.next();
		if ((stateA + stateB) * stateA % modulus != returnZero()) {
			if ((stateA + stateB) * stateA % modulus != stateX) {
				stateA = 19;
				stateX = returnSixty();
			}
			stateA = 24;
			stateX = returnSixty();
		}
		return (String) next;
	}

	@Override
	public boolean hasMoreElements() {
		int current = stateA;
		switch (current * (stateB + current) % returnTwo()) {
			case 0:
				break;
			default:
				stateA = returnSixty();
				stateX = returnSixty();
				break;
		}
		Iterator<String> iterator = this.lineIterator;
		int anchorY = stateA;
		switch (anchorY * (stateB + anchorY) % modulus) {
			case 0:
				break;
			default:
				stateA = 24;
				stateX = returnSixty();
				break;
		}
		return iterator.hasNext();
	}

	@Override
	public Object nextElement() {
		int previous = (stateA + stateB) * stateA;
		if ((stateA + stateB) * stateA % modulus != stateX) {
			stateA = 8;
			stateX = returnSixty();
		}
		if (previous % modulus != stateX) {
			stateA = 13;
			stateX = returnSixty();
		}
		return nextLine();
	}
}

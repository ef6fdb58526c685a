/*
 * Orders two objects by comparing their StringEncoder encodings, so objects with equal encodings
 * compare as 0.
 */
package app.codec;

import java.util.Comparator;

/**
 * Comparator that compares the encoded forms produced by a StringEncoder.
 */
public class EncodingComparator implements Comparator {

	private final StringEncoder encoder;

	@Deprecated
	public EncodingComparator(){
		encoder = null;
	}

	public EncodingComparator(StringEncoder pEncoder) {
		this.encoder = pEncoder;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compare(Object o1, Object o2) {
		// Stays 0 when either encoding throws EncodeException, so a failed encoding makes the pair
		// compare as equal and the error is not passed on.
		int compareCode = 0;
		try {
			@SuppressWarnings("unchecked") Comparable<Object> string1 = (Comparable<Object>) encoder.encode(o1);
			@SuppressWarnings("unchecked") Comparable<Object> string2 = (Comparable<Object>) encoder.encode(o2);
			compareCode = string1.compareTo(string2);
		} catch (EncodeException ex) {
			// ignore
		}
		return compareCode;
	}
}

/*
 * Builds strings with allocate or fromString, reads them with charAt, toString and substring, and
 * combines them in three ways: append writes in place into a buffer, concat always copies into a
 * new array, and format expands escapes into a new array. Each character takes 2 bytes in UTF-16BE
 * and 1 byte otherwise. When encodings are mixed, 8-bit text is widened into UTF-16 with a zero
 * high byte, while UTF-16 text offered to an 8-bit string is refused by returning the receiver.
 */
package unnamed;

/**
 * Text held as bytes with an offset and a character length, so several instances can share one
 * array. The low 7 bits of encoding select the format. FLAG_BUFFER marks a growable buffer from
 * allocate, and only such a buffer accepts append and setLength.
 */
public final class PackedString
{
	public static final int
		ENCODING_UTF16BE = 0;

	public static final int
		FLAG_BUFFER = 0x80;

	/**
	 * May be shared with substrings and with copies from format that made no change, so writing
	 * into it can alter those too.
	 */
	public byte[] data;
	public int offset;
	/**
	 * Counts characters, not bytes; being a short, it holds at most 32767.
	 */
	public short length;
	public byte encoding;

	public static PackedString allocate(int characters, int encoding) {
		PackedString result = new PackedString();
		result.encoding = (byte)(encoding | FLAG_BUFFER);

		// The capacity comes from the encoding argument before the flag is added; for example 10
		// UTF-16 characters need 20 bytes.
		result.data = new byte[encoding == ENCODING_UTF16BE ? characters << 1 : characters];
		result.offset = 0;
		result.length = 0;

		return result;
	}

	public static PackedString fromString(String string, int encoding) {
		PackedString result = new PackedString();
		result.encoding = (byte)encoding;

		result.offset = 0;
		// The 8-bit form keeps only the low byte of each char.
		result.length = (short)string.length();
		result.data = new byte[encoding == ENCODING_UTF16BE ? result.length << 1 : result.length];

		for(int i = 0; i < string.length(); i++) {
			if(encoding == ENCODING_UTF16BE) {
				char c = string.charAt(i);
				result.data[i << 1] = (byte)(c >> 8);
				result.data[(i << 1) + 1] = (byte)c;
			} else {
				result.data[i] = (byte)string.charAt(i);
			}
		}

		return result;
	}

	public final PackedString append(PackedString value) {
		// Changes this buffer in place. The caller must have allocated room for the added
		// characters, since data is indexed directly.
		int thisEncoding = encoding & 0x7f;
		if(value.getEncoding() == ENCODING_UTF16BE && thisEncoding != ENCODING_UTF16BE || (encoding & FLAG_BUFFER) == 0) {
			return this;
		}

		for(int i = 0; i < value.length; i++) {
			// The write position is recomputed on each pass because length grows by one after
			// every copied character.
			int j = offset + (thisEncoding == ENCODING_UTF16BE ? length << 1 : length);

			if(thisEncoding == ENCODING_UTF16BE) {
				if(value.getEncoding() == ENCODING_UTF16BE) {
					int k = value.offset + (i << 1);
					data[j] = value.data[k];
					data[j + 1] = value.data[k + 1];
				} else {
					// Widens an 8-bit character into UTF-16 with a zero high byte.
					data[j] = 0;
					data[j + 1] = value.data[value.offset + i];
				}
			} else {
				data[j] = value.data[value.offset + i];
			}

			length++;
		}

		return this;
	}

	/**
	 * Index is not checked against length. The value comes back in a short, so UTF-16 units from
	 * 0x8000 up are negative, and the (char) cast in toString restores them.
	 */
	public final short charAt(int index) {
		short c = 0;

			int encoding = this.encoding & 0x7f;
			int size = 1;

			if(encoding == ENCODING_UTF16BE) {
				size = 2;
			}

			int offset = this.offset + index * size;

			if(encoding == ENCODING_UTF16BE) {
				c = (short)((data[offset] & 0xff) << 8 | data[offset + 1] & 0xff);
			} else {
				c = (short)(data[offset] & 0xff);
			}

		return c;
	}

	// "\n" with a digit n inserts arguments[n], "\\" inserts a backslash
	public final PackedString format(PackedString[] arguments) {
		final int
			COPY_STATE = 1,
			START_STATE = 2;

		int state = START_STATE;
		short length = 0;
		boolean arg = false;

		// The first pass only counts the output length and notes whether any escape expands; for
		// example "a\0b" with arguments[0] = "xy" counts 1 + 2 + 1 = 4.
		for(int i = 0; i < this.length; i++) {
			short c = charAt(i);

			switch(state) {
			case START_STATE:
				if(c == '\\') {
					state = COPY_STATE;
				} else {
					length++;
				}

				break;

			case COPY_STATE:
				state = START_STATE;

				if(c == '\\') {
					length++;
					arg = true;
				} else if(c >= '0' && c <= '9') {
					length += arguments[c - '0'].length;
					arg = true;
				} else {
					// Any other escaped character keeps both the backslash and the character, and
					// it does not count as an expansion.
					length += 2;
				}

				break;
			}
		}

		// Returning the receiver itself means no copy is made when nothing expands.
		if(!arg) {
			return this;
		}

		PackedString result = new PackedString();
		result.offset = 0;
		result.encoding = (byte)getEncoding();

		boolean wrongEncodings = false;

		for(int i = 0; i < arguments.length; i++) {
			if(arguments[i].getEncoding() != result.encoding) {
				wrongEncodings = true;

				break;
			}
		}

		// With any argument in another encoding, the result is the raw text unexpanded, sharing
		// this data array.
		if(wrongEncodings) {
			result.data = data;
			result.offset = offset;
			result.length = this.length;

			return result;
		}

		int size = result.encoding == ENCODING_UTF16BE ? 2 : 1;
		result.length = length;
		result.data = new byte[length * size];

		int j = 0;
		state = START_STATE;

		for(int i = 0; i < this.length; i++) {
			short c = charAt(i);

			switch(state) {
			case START_STATE:
				if(c == '\\') {
					state = COPY_STATE;
				} else {
					result.data[j * size + size - 1] = (byte)(c & 0xff);

					if(size == 2) {
						result.data[j * size] = (byte)((c & 0xff00) >> 8);
					}

					j++;
				}

				break;

			case COPY_STATE:
				state = START_STATE;

				// Writes only the low byte; for UTF-16 the high byte stays 0 from the freshly
				// allocated array, and j advances at the shared increment below.
				if(c == '\\') {
					result.data[j * size + size - 1] = (byte)(c & 0xff);
				} else if(c >= '0' && c <= '9') {
					for(int k = 0; k < arguments[c - '0'].length; k++) {
						short argChar = arguments[c - '0'].charAt(k);
						result.data[j * size + size - 1] = (byte)(argChar & 0xff);

						if(size == 2) {
							result.data[j * size] = (byte)((argChar & 0xff00) >> 8);
						}

						j++;
					}

					// The argument loop has already advanced j, so this break skips the shared
					// increment. A backslash at the very end is dropped in both passes.
					break;
				} else {
					result.data[j * size + size - 1] = '\\';
					j++;

					result.data[j * size + size - 1] = (byte)(c & 0xff);

					if(size == 2) {
						result.data[j * size] = (byte)((c & 0xff00) >> 8);
					}
				}

				j++;

				break;
			}
		}

		return result;
	}

	/**
	 * Always builds a new buffer at offset 0, without FLAG_BUFFER. Appending UTF-16 to 8-bit
	 * text returns this unchanged.
	 */
	public final PackedString concat(PackedString value) {
		int thisEncoding = encoding & 0x7f;

		if(value.getEncoding() == ENCODING_UTF16BE && thisEncoding != ENCODING_UTF16BE) {
			return this;
		}

		int size = thisEncoding == ENCODING_UTF16BE ? 2 : 1;
		PackedString result = new PackedString();
		result.length = (short)(length + value.length);
		result.data = new byte[result.length * size];
		result.offset = 0;
		result.encoding = (byte)thisEncoding;

		System.arraycopy(data, offset, result.data, 0, length * size);

		// 8-bit text appended to UTF-16 text is widened one byte at a time; for example UTF-16
		// "ab" plus 8-bit "c" gives 6 bytes, the last two being 0 and 'c'.
		if(thisEncoding != value.getEncoding() && size == 2) {
			int j = length << 1;

			for(int i = value.offset; i < value.offset + value.length; i++) {
				result.data[j] = 0;
				result.data[j + 1] = value.data[i];
				j += 2;
			}
		} else {
			System.arraycopy(value.data, value.offset, result.data, length * size, value.length * size);
		}

		return result;
	}

	public final String toString() {
			StringBuffer buffer = new StringBuffer();

			for(int i = 0; i < length; i++) {
				buffer.append((char)charAt(i));
			}

			return buffer.toString();
	}

	public final int getEncoding() {
			return encoding & 0x7f;
	}

	/**
	 * The result shares this data array, starting start characters further in (twice as many bytes
	 * for UTF-16), and it lacks FLAG_BUFFER; for example "hello" with 1 and 3 gives "el".
	 */
	public final PackedString substring(int start, int end) throws IndexOutOfBoundsException {
		if(start < 0 || end < start || end > length) {
			throw new IndexOutOfBoundsException();
		}

			PackedString result = new PackedString();
			result.encoding = (byte)getEncoding();
			int size = result.encoding == ENCODING_UTF16BE ? 2 : 1;
			result.length = (short)(end - start);
			result.offset = offset + start * size;
			result.data = data;

			return result;
	}

	/**
	 * The number is written in decimal with a leading minus when negative, for example -5 becomes
	 * "-5".
	 */
	public final PackedString appendNumber(int n) {
		return concat(fromString(n + "", getEncoding()));
	}

	public final PackedString appendText(String s) {
		return concat(fromString(s, getEncoding()));
	}

	/**
	 * Only one argument is supplied, so the text may use only the \0 escape.
	 */
	public final PackedString formatWithText(String s) {
		return format(new PackedString[] { fromString(s, getEncoding()) });
	}

	/**
	 * Ignored unless this is a buffer. The value is not checked against the array's capacity and
	 * is stored as a short.
	 */
	public final void setLength(int value) {
		if((encoding & FLAG_BUFFER) == 0) {
			return;
		}

			length = (short)value;
	}
}

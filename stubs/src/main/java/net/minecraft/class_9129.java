// Stand-in for the game's packet buffer: keeps the ints that codecs write, read back in the same order.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
	/**
	 * Fixed at 1024 bytes here; the game's buffer grows.
	 */
	private final ByteBuffer bytes = ByteBuffer.allocate(1024);
	private int readAt;

	public void writeInt(int value) {
		bytes.putInt(value);
	}

	public int readInt() {
		int value = bytes.getInt(readAt);
		readAt += Integer.BYTES;
		return value;
	}
}

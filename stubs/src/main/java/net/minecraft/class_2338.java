// Stand-in for the game's block position: keeps x, y, z, equality and its packet codec.
package net.minecraft;

public final class class_2338 {
	/**
	 * This writes three ints; the game's codec packs the position into one long.
	 */
	public static final class_9139<class_9129, class_2338> field_48404 = new class_9139<>() {
		@Override
		public void encode(class_9129 buf, class_2338 pos) {
			buf.writeInt(pos.x);
			buf.writeInt(pos.y);
			buf.writeInt(pos.z);
		}

		@Override
		public class_2338 decode(class_9129 buf) {
			return new class_2338(buf.readInt(), buf.readInt(), buf.readInt());
		}
	};

	private final int x;
	private final int y;
	private final int z;

	public class_2338(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_2338 pos && pos.x == x && pos.y == y && pos.z == z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}
}

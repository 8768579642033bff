/*
 * An immutable width and height pair with value-based equality and hashing.
 */
package geometry;

import app.memory.TextBuilder;

public final class Size
{
	public final int width;
	public final int height;

	public Size(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	@Override
	public final String toString()
	{
		return TextBuilder.begin("Size(width=")
				.append(width)
				.append(", height=")
				.append(height)
				.append(')')
				.toString();
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other) return true;
		if (!(other instanceof Size)) return false;
		Size o = (Size)other;
		if (width != o.width) return false;
		if (height != o.height) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Integer.hashCode returns the value itself, so width 2 and height 3 hash to 2*31+3 = 65.
		// Overflow just wraps.
		int r = Integer.hashCode(width);
		return r * 31 + Integer.hashCode(height);
	}
}

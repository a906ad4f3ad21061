package com.belreno.musicGame;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * 存档数据打包：InsertInt 依次写入，GetNextInt 依次读出（big-endian）。
 */
public class PackageTools {
	ByteArrayOutputStream out;
	DataInputStream in;

	public PackageTools(Context context) {
	}

	/**
	 * Reads from data[offset..offset+length) from now on; with data null, starts an empty
	 * package to insert into.
	 */
	public void SetDataAndOffset(byte[] data, int offset, int length) {
		// Only the side named is replaced. Reading data leaves out untouched, and starting out
		// leaves in untouched.
		if (data == null) {
			out = new ByteArrayOutputStream();
		} else {
			in = new DataInputStream(new ByteArrayInputStream(data, offset, length));
		}
	}

	public void InsertInt(int value) {
		try {
			// writeInt goes straight into out as 4 bytes, so 258 becomes 00 00 01 02. There is no
			// buffer to flush.
			new DataOutputStream(out).writeInt(value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The next int of the data, or 0 past its end.
	 */
	public int GetNextInt() {
		try {
			return in.readInt();
		} catch (Exception e) {
			// Fewer than 4 bytes left also gives 0, as does reading before any data was set.
			return 0;
		}
	}
}

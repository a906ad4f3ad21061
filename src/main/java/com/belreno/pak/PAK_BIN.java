/*
 * Pairs the byte index file with the one name, "file.bin".
 */
package com.belreno.pak;

public final class PAK_BIN {

	public static final byte file = 0;

	public static final String[] FILESNAME = {
			"file.bin",
	};
}

package com.belreno.musicGame;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 存档文件：把 PackageTools 的数据存进应用的私有文件，或从中读回。
 */
public class DataFast {
	Context context;
	PackageTools pps;

	public DataFast(Context context, PackageTools pps) {
		this.context = context;
		this.pps = pps;
	}

	public void SaveTo(String name) {
		try {
			FileOutputStream fos = context.openFileOutput(name, Context.MODE_PRIVATE);
			// This writes every int inserted since SetDataAndOffset(null, ...). Without that call
			// out is null, and the exception is only printed.
			pps.out.writeTo(fos);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hands the file's bytes to the package; a missing file leaves it as it was.
	 */
	public void ReadFrom(String name) {
		try {
			FileInputStream fis = context.openFileInput(name);
			// Math.max keeps an empty file, where read gives -1, from passing a negative length.
			byte[] data = new byte[fis.available()];
			int len = fis.read(data);
			fis.close();
			pps.SetDataAndOffset(data, 0, Math.max(len, 0));
		} catch (Exception e) {
		}
	}

	/** 0 for a missing file. */
	public long fileLength(String name) {
		return context.getFileStreamPath(name).length();
	}
}

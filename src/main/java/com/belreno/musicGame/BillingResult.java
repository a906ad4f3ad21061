/*
 * Keeps the purchase state of each paid item in a static byte array and persists it to a private
 * app file. BillingFailed and BillingSuccess mark an item's slot. Success also changes game state,
 * rewrites the file, sets the engine's isComing flag once slots 0 to 3 have all succeeded, and
 * saves the game. loadRMS reads the bytes back in the same order saveRMS writes them, so the array
 * length is the file format.
 */
package com.belreno.musicGame;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class BillingResult {
	boolean isRepeated,useSms;
	
	public static final int SMS_正版激活 = 0;
	public static final int SMS_购买歌曲4 = 1;
	public static final int SMS_购买歌曲5 = 2;
	public static final int SMS_购买歌曲6 = 3;
	public static final int SMS_最强装备 = 4;
	public static final byte SMS_FALSE=0;
	public static final byte SMS_SUCCESS=1;
	public static final byte SMS_NULL=-1;
	
	/**
	 * Twenty slots, each SMS_NULL (-1) until an outcome is stored, so an untried item stays
	 * distinct from a failed one (SMS_FALSE, 0); the switches below only touch indices 0 to 4.
	 */
	public static byte[] sms_RMS={SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,
								  SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,
								  SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,
							      SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL};
	/**
	 * An index outside 0 to 4 matches no case and changes nothing; failures are not written to the
	 * file by this method.
	 */
	public void BillingFailed(int index){
		switch(index){
		case SMS_正版激活:
			sms_RMS[index]=SMS_FALSE;
			if(MyGameCanvas.gameStatus==9)
				MyGameCanvas.gameStatus=9;
			break;
		case SMS_购买歌曲4:
			sms_RMS[index]=SMS_FALSE;
			if(MyGameCanvas.gameStatus==9)
				MyGameCanvas.gameStatus=9;
			break;
		case SMS_购买歌曲5:
			sms_RMS[index]=SMS_FALSE;
			if(MyGameCanvas.gameStatus==9)
				MyGameCanvas.gameStatus=9;
			break;
		case SMS_购买歌曲6:
			sms_RMS[index]=SMS_FALSE;
			if(MyGameCanvas.gameStatus==9)
				MyGameCanvas.gameStatus=9;
			break;
		case SMS_最强装备:
			sms_RMS[index]=SMS_FALSE;
			break;
		}
	}
	public void BillingSuccess(int index){
		switch(index){
		case SMS_正版激活:
			sms_RMS[index]=SMS_SUCCESS;
			MyGameCanvas.me.setST(20);
			break;
		case SMS_购买歌曲4:
			MyGameCanvas.me.setST(20);
			sms_RMS[index]=SMS_SUCCESS;
			break;
		case SMS_购买歌曲5:
			sms_RMS[index]=SMS_SUCCESS;
			MyGameCanvas.me.setST(20);
			break;
		case SMS_购买歌曲6:
			sms_RMS[index]=SMS_SUCCESS;
			MyGameCanvas.me.setST(20);
			break;
		// Index 4 never gets SMS_SUCCESS in its slot; its purchase takes effect through point5
		// instead.
		case SMS_最强装备:
			MyGameCanvas.me.point5(5, 0);//点亮最强武器
			break;
		}
		saveRMS();
		// Example: if slots 0 to 3 all hold 1 and isComing is false, it becomes true; slot 4 plays
		// no part in this check.
		if(sms_RMS[0]==SMS_SUCCESS&&
		   sms_RMS[1]==SMS_SUCCESS&&
		   sms_RMS[2]==SMS_SUCCESS&&
		   sms_RMS[3]==SMS_SUCCESS&&
				!MyGameCanvas.engine.isComing){							//正版激活与三首歌曲均已付费
			MyGameCanvas.engine.isComing=true;
		}
		MyGameCanvas.me.saveGame();
	}
	void getInformation(int index){
		switch(index){
		case SMS_正版激活:
			isRepeated = false;
			break;
		}
		useSms=true;
	}
	public static void saveRMS(){
		FileOutputStream fos = null;
		try{ 
			// Mode 0 is Context.MODE_PRIVATE, so each save replaces the whole file.
			fos = MyActivity.instance.openFileOutput("MusicGame",0);
		}catch(Exception err){
			System.out.println("FileOutputStream 出错");
		} 
			DataOutputStream dos = new DataOutputStream(fos);

		try{
			for ( int i = 0; i< sms_RMS.length ; i++) dos.writeByte(sms_RMS[i]);
			dos.close();
			fos.close();
		}catch(Exception err){
			System.out.println("writeInt 出错");
		} 
	}
	public static void loadRMS(){
		FileInputStream fis= null;
		try{ 
			fis = MyActivity.instance.openFileInput("MusicGame");
		}catch(Exception err){
			err.printStackTrace();
			System.out.println("FileInputStream 出错");
		} 

		DataInputStream dis = new DataInputStream(fis);
		try{ 
			// Reads exactly sms_RMS.length bytes; a shorter file raises EOFException, caught
			// below, which leaves the remaining slots as they were.
			for ( int i = 0; i< sms_RMS.length ; i++)sms_RMS[i] = dis.readByte();
			dis.close();
			
			fis.close();
		}catch(Exception err){
			System.out.println("readInt 出错");
		}	
	}
}

/*
 * Reads packed binary tables from the app's assets and raw resources, and holds the mode, player,
 * difficulty, rating and screen-effect codes plus the current state. The constructor stores the
 * newest instance in the static me. initData_2 reads one asset file with DataInputStream and
 * repacks its three sections into a single jagged array, while the READ_DETAIL_DATE overloads fill
 * an array from a stream and report the count or -1.
 */
package com.belreno.musicGame;

import android.content.res.AssetManager;
import android.util.Log;

import com.belreno.kbz.GameDataInputStream;
import com.belreno.pak.PAK_IMAGES;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * 游戏数据加载类
 */
public class GmStat {
	public static final int MODEL_COMMON=30;
	public static final int MODEL_CHALLENGE=31;
	
	//参与者
	public static final int GIRL = 100;
    public static final int BOY = 101;
    
    public static final int EASY = 102;
    public static final int GENERAL = 103;
    public static final int DIFFICULTY = 104; 
    
    public static final int PERFECT = 110;
    public static final int GREAT= 111;
    public static final int COOL = 112;
    public static final int BAD = 113;
    public static final int MISS = 114;
	
    public static GmStat me;
	//需要的屏效 组
	public static final byte EFF_NUQIZHI =50;
	public static final byte EFF_DIR =51;
	public static final byte EFF_GETPOINT =52;
	public static final byte EFF_STAR =53;
	public static final byte EFF_QUANQUANDA =54;
	public static final byte EFF_QUANQUANXIAO =55;
	public static final byte EFF_WHITESTARDA =56;
	public static final byte EFF_WHITESTARXIAO =57;
	public static final byte EFF_SMALL=58;
	public static final byte EFF_GETRANK=59;
	public static final byte EFF_GOLDNOT=60;
	public static final byte EFF_OPENNOT=61;	
	public static final byte EFF_BUYSUCCESS=62;
	public static final byte EFF_EQUIPSUCCESS=63;
	public static final byte EFF_OPENNOTD=66;
	
	public int iGmStat,iGmStatus = MODEL_COMMON,iGmTypeStatus;
	int iStatPoint;
	int iPoint,iPage;
	public GmStat() {
		me = this;
	}
	
	int index;
	/**
	 * Changing state always resets index to 0.
	 */
	public void setST(int st) {
		this.index=0;
		this.iGmStat = st;
	}
		
	
	/**
	 * Reads file.bin as text and splits it at newlines, one entry per line, into
	 * PAK_IMAGES.FILESNAME.
	 */
	public void initBinData() {
		PAK_IMAGES.FILESNAME=GameDataInputStream.splitString(
				GameDataInputStream.loadTxt("file.bin",false), "\n");
	}

	
	static short [][] data_jpg;
	
	/**
	 * Wraps the raw resource with the given id; the caller owns the stream and must close it.
	 */
	public DataInputStream getDataInputStream(int file){
		InputStream  is = MyGameCanvas.gameView.getResources().openRawResource(file);
		DataInputStream  data = new  DataInputStream(is);
		return data;
	}
	
	/**
	 * Reads asset bin/<name>.bin as big-endian shorts: a count n then 4n clip values; a frame
	 * count m; for each frame a count k then 4k values; finally 8m range values. Returns [clip
	 * values, range values, frame 0, ..., frame m-1], so m = 3 gives length 5. On a read failure
	 * it logs the name, and kbz stays null when the failure comes before it is allocated.
	 */
	public short[][] initData_2(String name){		
		short[][]  kbz=null;
		short[]  PIC_CLIP_INFO=null; 
        short[]	 ANIM_CHECK_RANGE =null;
        short[][]  PIC_FRAME_INFO=null;
		AssetManager am=MyGameCanvas.context.getResources().getAssets();
		try{
            InputStream is = am.open("bin/"+name+".bin");
            DataInputStream tempDS = new DataInputStream(is);//第一层
	        int count=0,readCount=0;
	        {       	
	        	count=tempDS.readShort();readCount+=2;
	        	PIC_CLIP_INFO=new short[count*4];
	        	for(int i=0;i<PIC_CLIP_INFO.length;i++){
	        		PIC_CLIP_INFO[i]=tempDS.readShort();
	        	}
	
	        	count=tempDS.readShort();readCount+=2; //x  数据帧个数
	        	ANIM_CHECK_RANGE = new short[count*8];
	        	PIC_FRAME_INFO = new short[count][];
	        	for(int i=0;i<count;i++){                
	        		try {                            	 
		        		// A failure inside one frame is swallowed here, so the loop goes on to the
		        		// next frame from wherever the stream stopped.
		        		int nn=tempDS.readShort();readCount+=2;
		        		PIC_FRAME_INFO[i] = new short[nn<<2];              
		        		readCount+=READ_DETAIL_DATE(tempDS, PIC_FRAME_INFO[i], 0, nn<<2);       
	        		} catch (Exception e) {}        		
	            }
	        	
	        	for(int i=0;i<count*8;i++){
	        		ANIM_CHECK_RANGE[i]=tempDS.readShort();
	        	}
	 	      	      
	        }       
	        tempDS.close();
	        // The two leading slots hold clip and range data, so frame i lands at index i + 2.
	        kbz=new short[PIC_FRAME_INFO.length+2][];
	        kbz[0]=new short[PIC_CLIP_INFO.length];
	        for(int i=0;i<PIC_CLIP_INFO.length;i++){
	        	kbz[0][i]=PIC_CLIP_INFO[i];
	        }
	       
			kbz[1]=new short[ANIM_CHECK_RANGE.length];
			for(int i=0;i<ANIM_CHECK_RANGE.length;i++){
	        	kbz[1][i]=ANIM_CHECK_RANGE[i];
	        }
			
			 for(int i=0;i<PIC_FRAME_INFO.length;i++){  
	 	       kbz[i+2]=new short[PIC_FRAME_INFO[i].length]; 
	 	       for(int j=0;j<PIC_FRAME_INFO[i].length;j++){
	 	       kbz[i+2][j]=PIC_FRAME_INFO[i][j];
	 	       }
	 	      	      
			 }       
		}catch(Exception e){
			Log.i("GmStat", "name :"+name);
			e.printStackTrace();
		}
	
		return kbz;
	}
	
	/**
	 * Reads count bytes into buff starting at index start; returns count when all are read, or -1
	 * when buff is null or a read throws, with earlier bytes already stored.
	 */
	static int READ_DETAIL_DATE(DataInputStream input, byte[] buff,
            int start, int count){
		int newCount = 0;

		while(newCount < count){
		 if (buff != null) {
			 try {
				buff[start + newCount] = input.readByte();
			} catch (Exception e) {
				count = -1;
				break;
			}
		 } else
			return -1;

		 newCount++;
		}

		return count;
	}
	
	/**
	 * Same contract as the byte overload, but each element is one big-endian short from readShort.
	 */
	static int READ_DETAIL_DATE(DataInputStream input, short[] buff,
            int start, int count){
		int newCount = 0;

		while(newCount < count){
		 if (buff != null) {
			 try {
				buff[start + newCount] = input.readShort();
			} catch (Exception e) {
				count = -1;
				break;
			}
		 } else
			return -1;

		 newCount++;
		}

		return count;
	}
	
	/**
	 * Turns a signed byte into 0..255: -1 becomes 255, 127 stays 127.
	 */
	static int bToi(byte b) {
		return (b < 0)?(256 + b):b;
	}
	
	/**
	 * Builds each short from two raw read() bytes, high byte first: 0x01 then 0x02 gives 258.
	 * Returns count, or -1 when buff is null or a read throws.
	 */
	static int READ_DETAIL_DATE(InputStream input, short[] buff,
            int start, int count) {
		int newCount = 0;

		while(newCount < count){
			if (buff != null) {
				try {
					buff[start + newCount] = (short) (((input.read()&0xff)<<8)|(input.read()&0xff));
				} catch (Exception e) {
					count = -1;
					break;
				}
			} else
				return -1;
	
			newCount++;
		}
	
		return count;
	}
 
}

/*
 * Plays short effects through one SoundPool and background music through one MediaPlayer, each
 * picked by index into its resource table. The constructor loads every effect up front, and
 * StartWav records each effect's latest stream ID so StopWav and disableSound can stop it. The
 * sound and music flags gate new playback, and toggling music pauses or resumes the current
 * player. Free unloads and releases both players.
 */
package com.belreno.musicGame;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

public class WavFast {
	public static final int[] iSoundResIds = new int[]
    {
		R.raw.anniu,R.raw.menu1,R.raw.fanhui, R.raw.ready, R.raw.renwushuohua, R.raw.saneryi, R.raw.wulinkaishi, R.raw.xuange, R.raw.shuohua1,
		R.raw.shuohua2,R.raw.perfect1,R.raw.perfect2,R.raw.great,R.raw.coll,R.raw.bad,R.raw.miss1,
		R.raw.miss2
		
    };
	public static final int[] iMusicResIds = new int[]{
		R.raw.jiandan,R.raw.putong,R.raw.kunnan,R.raw.kunnan1,R.raw.jinan,R.raw.fengkuang,R.raw.menu
	};
    /**
     * Must match the length of iSoundResIds, since the constructor reads this many entries from
     * it; both are 17 here.
     */
    public static final int MAX_SOUND_COUNT = 17;

    private Context cnt;
    private SoundPool sp;
    private int[] iSoundIds;
    private int[] iStreamIds = new int[MAX_SOUND_COUNT];//每个音效最近一次播放的流ID
    
	public MediaPlayer mp;
    
    private boolean bSoundEnabled = true;
    private boolean bMusicEnabled = true; 
        
    public WavFast(Context ct)
    {
    	cnt = ct;
    	sp = new SoundPool(MAX_SOUND_COUNT, AudioManager.STREAM_MUSIC, 100);//SoundPool对象,参数依次是：最多同时播放的流数、音频流类型、采样率转换质量
    	iSoundIds = new int[MAX_SOUND_COUNT];
    	for (int i=0; i<MAX_SOUND_COUNT; i++) iSoundIds[i] = sp.load(cnt, iSoundResIds[i], 0);//装载音效文件
    }

    public void StartBackMusic(int idx, boolean bIsLoop) {//播放背景音乐
    	if (bMusicEnabled) {
    		// Releases any current player first, so at most one background track exists at a time;
    		// idx indexes iMusicResIds, 0 to 6.
    		StopBackMusic();
    		mp = MediaPlayer.create(cnt, iMusicResIds[idx]);
    		mp.setLooping(bIsLoop);
    		mp.start();
    	}
    }
    
    public void StopBackMusic() {//停止背景音乐
    	if (mp != null) {
    		mp.stop();
    		mp.release();
    		mp = null;
    	}
    }

    public void PauseBackMusic() {
    	if (mp != null) {
    		try {
    			mp.pause();
    		} catch (IllegalStateException e) {
    		}
    	}
    }

    public void ResumeBackMusic() {
    	if (mp != null) {
    		try {
    			mp.start();
    		} catch (IllegalStateException e) {
    		}    		
    	}
    }
  
    public void StartWav(int idx, boolean bIsLoop)
    {
    	if (bSoundEnabled) {
    		Log.d("JT","StartWav("+idx+", "+bIsLoop+")");
    		// A loop value of -1 repeats until stopped and 0 plays once; the returned stream ID
    		// overwrites the previous one for this idx, so only the latest play of an effect can
    		// be stopped.
    		iStreamIds[idx] = sp.play(iSoundIds[idx], 1.0f, 1.0f, 1, (bIsLoop) ? -1 : 0, 1.0f);//播放音效
    	}
    }
    public void StartWavEx() {
    	
    }

    public void StopWav(int idx)
    {
    	sp.stop(iStreamIds[idx]);//停止播放该音效
    }

    public boolean isSoundEnabled() {return bSoundEnabled;}
    public void enableSound() {bSoundEnabled = true;}
    public void disableSound() {
    	bSoundEnabled = false;
    	for (int i=0; i<MAX_SOUND_COUNT; i++) StopWav(i);
    }
    
    public boolean isMusicEnabled() {return bMusicEnabled;}
    public void enableMusic() {
    	bMusicEnabled = true;
    	ResumeBackMusic();
    }
    public void disableMusic() {
    	// Pauses rather than releases, so enableMusic can resume the same track from where it
    	// stopped.
    	bMusicEnabled = false;
    	PauseBackMusic();
    }
    
    public void Free()
    {
    	for (int i=0; i<MAX_SOUND_COUNT; i++) sp.unload(iSoundIds[i]);
    	sp.release();
    	sp = null;
    	if (mp != null) {
    		mp.release();
    		mp = null;
    	}
    }
    
}

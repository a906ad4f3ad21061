/*
 * Android activity that hosts the game view, keeping itself and the display size in statics for
 * other classes. It routes the back key to the canvas, pauses and resumes background music with
 * the activity lifecycle, and offers a confirm dialog for going back to the menu. Static helpers
 * check the lock screen and open links.
 */
package com.belreno.musicGame;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class MyActivity extends Activity {
	public static MyActivity instance = null;
	static ChinaMM mm;
	public MyGameView _mView;
    public static int VMWidth; 
    public static int VMHeight;


	boolean shakeflag=true;//是否震动开
	 String str[] = new String[]{"你确定要返回主菜单吗？","你确定要返回关卡吗？"};
	   
	 
	 
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉信息栏		
        // Must run before setContentView below; Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
		Display dis =getWindowManager().getDefaultDisplay();
		instance = this;
		VMWidth = dis.getWidth();
		VMHeight = dis.getHeight();
		// Building the view also builds the sound player and canvas that the lifecycle methods
		// below reach.
		_mView = new MyGameView(this);
		setContentView(_mView);
		mm=new ChinaMM();
	}

	  Vibrator mVibrator;
	  /**
	   * Must run before shake, which uses the Vibrator fetched here.
	   */
	  public void collisionShake(){  
		  	mVibrator = (Vibrator) getApplication().getSystemService(Context.VIBRATOR_SERVICE);
	       
	    }  
	    public void shake() {  
	    	if(shakeflag==true){
	    		// No initial delay, one 80 ms pulse, and -1 means no repeat; nothing happens when
	    		// shakeflag is off.
	    		mVibrator.vibrate(new long[]{0, 80},-1);
	    	}
			
	    	
	    }
	 
	 
	 
	 @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if(_mView.gameCanvas != null) {
					// When the canvas's onBackKeyPressed returns false, this returns false without
					// calling super, so the default back handling does not run; otherwise it falls
					// through to super.
					if (!_mView.gameCanvas.onBackKeyPressed()) {
						return false;
					}
				}
			}
			return super.onKeyDown(keyCode, event);
		}
	  @Override
	   	public void onResume() {
	   		super.onResume();
	   		// Music resumes only when enabled, while onPause pauses it every time.
	   		if(MyGameCanvas.me.waf.isMusicEnabled()) {
				MyGameCanvas.me.waf.ResumeBackMusic();
			}	   		
	   	}


	   	@Override
	    public void onPause() {
	    	super.onPause();
	    	MyGameCanvas.me.waf.PauseBackMusic();
	    	
	    	// A running game is switched to ST_Stop when the activity leaves the foreground.
	    	if(MyGameCanvas.gameStatus==MyGameCanvas.ST_Playing){
    			MyGameCanvas.me.setST(MyGameCanvas.ST_Stop);
			}
	    }
	    

	    
		public void everExit() {
	    	android.app.AlertDialog.Builder build= new android.app.AlertDialog.Builder(this);
	    	
	    	// Consuming every key, back included, means the dialog closes only through its
	    	// buttons.
	    	build.setOnKeyListener(new DialogInterface.OnKeyListener() {   //监听按键事件
				
				@Override
				public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
					return true;//拦截所有按键
				}
			});
	    	
			build.setMessage(str[0]).setIcon(R.drawable.icon)
			.setPositiveButton("YES", new DialogInterface.OnClickListener() {
						
						 @Override
						 public void onClick(DialogInterface dialog, int which) {
							 // Switches to music track 6 looping, enters the menu state, zeroes
							 // both timers and clears the engine thread's flag.
							 MyGameCanvas.me.waf.StartBackMusic(6, true);   //切换背景音乐
							 MyGameCanvas.me.setST(MyGameCanvas.ST_Menu);
							 MyGameCanvas.gameTime=0;
							 MyGameCanvas.engine.iDumiao=0;
							 MyGameCanvas.engine.th.flag=false;	
						 }
					}).setNegativeButton("NO", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					}).show();

		}
  	
	    
	    ////////////////////////////////////手机通用方法/////////////////////////////////////// 
		@Override
		public void onDestroy() {
			Log.d("JT", "engtst onDestroy (isFinishing:"+isFinishing()+")");
			super.onDestroy();
			// Releases the sound player owned by the view once the activity is gone.
			_mView.waf.Free();
		}  
        /**
         * 判断手机是否处于锁屏状态
         */
        public static final boolean isScreenLocked() {  
        	 // Uses the static context set by the MyGameView constructor, so a view must have been
        	 // built first.
        	 KeyguardManager mKeyguardManager = (KeyguardManager) MyGameView.context.getSystemService(Context.KEYGUARD_SERVICE);  
             return mKeyguardManager.inKeyguardRestrictedInputMode();  
        }  
        /**
         * 开启URL
         * @param c
         * @param url
         */
        public static void openUrl(Context c, String url) {
    		// A null context does nothing; a failed start, such as no app to open the link, is
    		// only printed.
    		if(c != null) {
    			try {
    				c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    		}
    	}
}

/*
 * SurfaceView that runs the game's draw loop on its own thread while its surface exists and
 * forwards touches to MyGameCanvas. The constructor builds the WavFast sound player and hands it
 * to the new canvas, so both share one instance. surfaceCreated starts a fresh thread, run draws
 * frames until isThread is cleared, and surfaceDestroyed waits for that thread before stopping the
 * engine thread.
 */
package com.belreno.musicGame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class MyGameView extends SurfaceView implements SurfaceHolder.Callback, Runnable, View.OnTouchListener, GestureDetector.OnGestureListener {
	 WavFast waf;
	MyGameCanvas gameCanvas;
	int gameTime;
	private GestureDetector gd;
	public static int ScreenWidth=0;
	public static int ScreenHeight=0;
	private SurfaceHolder Sfh;
	/**
	 * Volatile because the UI thread clears it in surfaceDestroyed while the draw thread polls it.
	 */
	private volatile boolean isThread;
	boolean bRunning= true;
	private Thread thread;
	private int sleepSpan=1000;
	static Canvas canvas;
	static Paint paint;
	public static Context context;

	public static float dw;
	public static float dh;
	
	public MyGameView(Context context) {
		super(context);
		MyGameView.context=context;
		setKeepScreenOn(true);
		thread=new Thread(this);
		Sfh=this.getHolder();
		Sfh.addCallback(this);
		paint=new Paint();
		setFocusable(true);// 获得点击触屏事件
		this.gd=new GestureDetector(this);
		gd.setIsLongpressEnabled(true);// 长按屏幕可以执行
		setOnTouchListener(this);
		setLongClickable(true);
		paint.setAntiAlias(true);// 取消锯齿
        setKeepScreenOn(true);		
        waf= new WavFast(context);
        gameCanvas=new MyGameCanvas(this,context);
        gameCanvas.waf=waf;
	}
	/**
	 * Repeats the constructor's holder, touch and paint setup and copies the screen size from
	 * MyGameCanvas.
	 */
	public void initSetting() {
		Sfh=this.getHolder();
		Sfh.addCallback(this);
		paint=new Paint();
		ScreenWidth=MyGameCanvas.SCREEN_WIDTH;
		ScreenHeight=MyGameCanvas.SCREEN_HEIGHT;
	
		setFocusable(true);// 获得点击触屏事件
		setOnTouchListener(this);
		setLongClickable(true);
		this.gd=new GestureDetector(this);
		gd.setIsLongpressEnabled(true);// 长按屏幕可以执行
		paint.setAntiAlias(true);// 取消锯齿
        setKeepScreenOn(true);		
		
	}
	private void Ondraw() {
		gameCanvas.paint();
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	public boolean onDown(MotionEvent e) {
		return false;
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Hands every touch to the gesture detector; under Android's dispatch, onTouchEvent below runs
	 * only when this returns false, and the gesture callbacks here all return false or do nothing.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		return gd.onTouchEvent(event);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Coordinates are truncated to whole pixels.
		int x=(int)event.getX();
		int y=(int)event.getY();
		//获得x ，y事件，即坐标点
		if (event.getAction()== MotionEvent.ACTION_DOWN) {
			// Each down, up or move goes to the canvas; down and up also store their position,
			// down and move set the engine's onTouch flag and up clears it.
			gameCanvas.pointerPressed(x, y);			
	        gameCanvas.iTouchDownX=x;
	        gameCanvas.iTouchDownY=y;
	       MyGameCanvas.engine.onTouch=true;
		}			
		else  if (event.getAction()== MotionEvent.ACTION_UP) {
			gameCanvas.pointerReleased(x, y);
			gameCanvas.iTouchUpX=x;
		    gameCanvas.iTouchUpY=y;
			MyGameCanvas.engine.onTouch=false; 
		}
		
		else if (event.getAction()== MotionEvent.ACTION_MOVE) {
			gameCanvas.pointerMoved(x, y);
			MyGameCanvas.engine.onTouch=true;	
		}
		
		return super.onTouchEvent(event);
	}
	public void onLongPress(MotionEvent e) {
			
	 }
	 public void onShowPress(MotionEvent e) {
			
	 }
	 public boolean onSingleTapUp(MotionEvent e) {
		 return false;
	 }
	public void run() {
		while(isThread){
			canvas=null;
			long startTime = System.currentTimeMillis();
			try {
				// Drawing and the pacing sleep both happen while the surface is locked, so the
				// frame posts after the wait.
				canvas=Sfh.lockCanvas();
				synchronized(Sfh){
					Ondraw();				
				}
				long endTime= System.currentTimeMillis();
				long diffTime=endTime-startTime;
				// Paces frames to about 50 ms: a 12 ms draw sleeps 38 ms, and a draw over 50 ms
				// does not sleep.
				if(diffTime <= 50L){
					Thread.sleep(50L - diffTime);
				}
			}
			catch(Exception e){}
			finally{
				// Only a canvas that was actually locked is posted; lockCanvas can return null,
				// for example before the surface is ready.
				if(canvas!=null){	
				Sfh.unlockCanvasAndPost(canvas);
				}
			}
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}
	public void surfaceCreated(SurfaceHolder holder) {
		isThread = true;
		// A finished Thread cannot be started again, so each new surface gets a new one.
		thread=new Thread(this,"kbz");
		thread.start();

	}
	public void surfaceDestroyed(SurfaceHolder holder) {
		isThread = false;
		try {
			// Waiting for the loop to end keeps it from drawing onto a destroyed surface.
			thread.join();
		} catch (InterruptedException e) {
		}
		MyGameCanvas.engine.th.flag=false;
	}
}

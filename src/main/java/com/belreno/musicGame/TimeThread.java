/*
 * Counts totalSecond down from 120 once a second on an inner thread started by runThread; the tick
 * after it reaches zero clears flag, ending the loop.
 */
package com.belreno.musicGame;

public class TimeThread extends Thread
{
   boolean flag=true;
   int totalSecond=120;
	Thread time=new Thread();
	public void runThread(){
		 time = new Thread() {//实例化线程
			public void run() {
				while (flag) {
					try {
						Thread.sleep(1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
						subtractTime(1);///每秒调用
					
				}
			}		
		};	
		time.start();//start()方法使线程开始执行
	}
	
	public void subtractTime(int second){
		if(totalSecond>0){
			totalSecond-=second;
		}else{
			flag=false;
		}
	}
}

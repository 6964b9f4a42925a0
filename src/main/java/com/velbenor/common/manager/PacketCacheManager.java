package com.velbenor.common.manager;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.common.util.OShoppingLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PacketCacheManager {

	private final String TAG = PacketCacheManager.class.getSimpleName();
	private static final String CACHE_DIRECTORY = "/packet/";
	
	private File mCacheDir = null;
	
	public PacketCacheManager(Context context) {
		makeDirectory(context);
	}

	/**
	 * key값을 String타입으로 해서 파일명을 만든다.
	 * @param key
	 * @return
	 */
	private String convertToFileName(String key) {
		if(TextUtils.isEmpty(key))
			return null;
		
		return String.valueOf(key.hashCode());
	}

	/**
	 * 외장메모리에서 데이터를 읽는다. (디스크 접근 발생)
	 * @param f
	 * @return
	 */
	private Object getCacheDataFromSDCard(File f) {
		
		if(f == null)
			return null;
		
		if(!f.exists()) {
			return null;
		}

		FileInputStream fis = null;
		BufferedInputStream bis = null;
		ObjectInputStream ois = null;
		Object object = null;
		
		try {
			fis = new FileInputStream(f);
			bis = new BufferedInputStream(fis);
			ois = new ObjectInputStream(bis);
			object = ois.readObject();
		} catch (FileNotFoundException e) {
			OShoppingLog.e(TAG, "readObjectFormSDCard FileNotFoundException", e);
		} catch (Exception e) {
			OShoppingLog.e(TAG, "readObjectFormSDCard exception : ", e);
		} finally {
			if(ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
					OShoppingLog.e(TAG, "readObjectFormSDCard ObjectInputStream IOException", e);
				}
			}
			if(bis != null) {
				try {
					bis.close();
				} catch (IOException e) {
					OShoppingLog.e(TAG, "readObjectFormSDCard BufferedInputStream IOException", e);
				}
			}
			if(fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					OShoppingLog.e(TAG, "readObjectFormSDCard FileInputStream IOException", e);
				}
			}
		}
		return object;
	}

	private File getFile(String cnsCd) {

		if(mCacheDir == null)
			return null;

		String filename = convertToFileName(cnsCd);
		return new File(mCacheDir, filename);
	}

	private synchronized void makeDirectory(Context context) {
		try {
			String strCacheDir = context.getExternalFilesDir(null).getAbsolutePath().concat(CACHE_DIRECTORY);

			mCacheDir = new File(strCacheDir);
			if(!mCacheDir.exists()) {
				mCacheDir.mkdirs();
			}
		} catch (NullPointerException e) {
			OShoppingLog.e(TAG, "makeDirectory() exception : ", e);
		}
	}

	/**
	 * 외장메모리에 데이터를 저장한다.
	 * @param object
	 * @param f
	 */
	private boolean writeCacheDataToSDCard(Object object, File f) {
		
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		ObjectOutputStream oos = null;
		try {
			fos = new FileOutputStream(f);
			bos = new BufferedOutputStream(fos);
			oos = new ObjectOutputStream(bos);
			oos.writeObject(object);
		} catch (Exception e) {
			OShoppingLog.e(TAG, "file writing exception : ", e);
			return false;
		} finally {
			if(oos != null) {
				try {
					oos.reset();
					oos.close();
				} catch (IOException e) {
					OShoppingLog.e(TAG, "file writing ObjectOutputStream IOException", e);
				}
			}
			if(bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					OShoppingLog.e(TAG, "file writing BufferedOutputStream IOException", e);
				}
			}
			if(fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					OShoppingLog.e(TAG, "file writing FileOutputStream IOException", e);
				}
			}
		}
		return true;
	}
	
	/**
	 * cnsCd로부터 캐시파일이름을 만들어 확인한다.
	 * 마지막 업데이트 시간이 현재시간-sec보다 큰지 작은지 비교하여 캐시의 만료 여부를 판단한다.
	 * 캐시파일이 없거나 sec가 [음수]일 경우 무조건 true를 리턴한다.
	 * @param cnsCd 
	 * @param sec
	 * @return
	 */
	public boolean isExpired(String cnsCd, int sec) {

		File f = getFile(cnsCd);
		if(f == null || f.lastModified() == 0) {
			OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] file = " + f);
			if(f != null)
				OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] file = " + f.lastModified());
			//파일이 없습니다. 만료되었습니다.
			return true;
		}
			
		long currentTime = System.currentTimeMillis();

		OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] getObject || " + convertToFileName(cnsCd) + " is last modified = "+f.lastModified()+" || Current = " + currentTime);
		double fDiffTime = ((float) (currentTime - f.lastModified())) / 1000;
		OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] getObject || diff sec = " + fDiffTime + "sec , expireSec = "+ sec + "sec");

		if( fDiffTime > sec || sec < 0 ) {
			OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] getObject || expired cache file : " + convertToFileName(cnsCd));
			return true;
		}
		OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] isExpired return false!!");
		return false;
	}
	
	/**
	 * cnsCd로부터 캐시파일이름을 만들어 확인한다.
	 * 이미 캐시파일이 있으면,
	 * 캐시 파일을 읽어서 리턴한다. 
	 * 없으면,
	 * null을 리턴한다.
	 * @param cnsCd 
	 * @return
	 */
	public synchronized Object getCacheData(String cnsCd) {

		File f = getFile(cnsCd);
		if(f == null || f.lastModified() == 0)
			return null;

		if(!f.exists()) {
			return null;
		} else {
			return getCacheDataFromSDCard(f); //디스크에서 데이터 Get
		}
	}

	/**
	 * key값을 이용하여 캐시에서 데이터를 삭제한다.
	 * @param key
	 */
	public void removeCache(String key) {
		
		try {
			if (!mCacheDir.exists()) {
				return;
			}
			File[] files = mCacheDir.listFiles();
			String fileName = convertToFileName(key);
	
			if (files != null) {
				for (File f : files) {
					if (fileName.equals(f.getName())) {
						f.delete();
						OShoppingLog.DEBUG_LOG(TAG, "removeCache() remove packetCachefile : " + f.getName());
						return;
					}
				}
			}
		} catch(Exception e) {
			OShoppingLog.DEBUG_LOG(TAG, "removeCache() exception : " + e.getMessage());
		}
	}
	
	/**
	 * packet cache 디렉토리 내부에 파일을 전부 삭제한다.
	 * 패킷 캐비 전체 삭제를 위해 사용한다.
	 */
	public void removeAllCache() {
		try {
			if(mCacheDir.exists()) {
				File[] files = mCacheDir.listFiles();
				if(files != null) {					// Null Check
					 for (File f : files) {
						f.delete();
						OShoppingLog.DEBUG_LOG(TAG, "removeAllCache() remove packetCachefile : " + f.getName());
					}
				}
			}
		} catch(Exception e) {
			OShoppingLog.DEBUG_LOG(TAG, "removeAllCache() exception : " + e.getMessage());
		}
	}

	/**
	 * cnsCd, cacheData를 이용해 캐시파일을 업데이트한다.
	 * 파일이름은 cnsCd로부터 만들고, 데이터 cacheData
	 * cacheData가 Null이면 false
	 * 이미 캐시파일이 있으면, 
	 * 캐시파일을 삭제하고 새 캐시 파일을 만든다.
	 * 에러발생시, false를 리턴한다.
	 * @param cnsCd 
	 * @param cacheData
	 * @return 성공 여부
	 */
	public synchronized boolean setCacheData(String cnsCd, Object cacheData) {

		//파라메터가 문제가 있는 경우...
		if(cnsCd == null 
				|| cacheData == null
				|| mCacheDir == null)
			return false;

		String filename = convertToFileName(cnsCd);

		File f = new File(mCacheDir, filename);

		f.delete(); //캐시파일 삭제
		if(writeCacheDataToSDCard(cacheData, f)) { //캐시파일 생성
			long currentTime = System.currentTimeMillis();
			OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] setObject || " + convertToFileName(cnsCd) + " is last modified = "+f.lastModified()+" || Current = " + currentTime);
			OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] setObject || diff sec = " + ((float)(currentTime - f.lastModified())) / 1000);
			return true;
		}
		return false;
	}

}

/*
 * Caches objects on disk under the app's cache directory, one file per key, with each file named
 * after the key's hashCode. The constructor resolves and creates the directory once. getFile turns
 * a key into a File, and isExpired compares that file's modification time with a caller-given age
 * in seconds. setCacheData replaces the file with a Java-serialized copy of the object, and
 * getCacheData reads it back, giving null when the file is missing or cannot be read. getCacheData
 * does not check age, so freshness is decided only by isExpired.
 */
package com.velbenor.cjmall.common.manager;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.commons.logger.OShoppingLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 패킷 캐시 관리자
 * 
 */
public class PacketCacheManager {

	/**
	 * The leading slash joins this to the absolute cache path as a child directory.
	 */
	private static final String CACHE_DIRECTORY = "/packet/";

	private final String TAG = PacketCacheManager.class.getSimpleName();
	
	/**
	 * Stays null if the context or its cache directory is null. getFile then returns null and
	 * setCacheData returns false, while the two remove methods throw and log from their catch
	 * blocks.
	 */
	private File mCacheDir = null;
	
	public PacketCacheManager(Context context) {
		makeDirectory(context);
	}
	
	/**
	 * 앱 내부 캐시 영역에 캐시 디렉토리를 구성한다.
	 * 
	 */
	private synchronized void makeDirectory(Context context) {
		try {
			// Throws NullPointerException when context is null or getCacheDir returns null, which
			// the catch below turns into a log line.
			final String sCacheDirectory =
					context.getCacheDir().getAbsolutePath().concat(CACHE_DIRECTORY);
			mCacheDir = new File(sCacheDirectory);
		} catch (NullPointerException e) {
		    OShoppingLog.e(TAG, "makeDirectory() exception : " + e.getMessage());
			return;
		}
		
		if (!mCacheDir.exists()) {
			// The result of mkdirs is not checked; if the directory is missing, later writes fail
			// and setCacheData returns false.
			mCacheDir.mkdirs();
		}
	}
	
	/**
	 * 파일 객체 반환.
	 */
	private File getFile(String packetUrl) {
		File file = null;
		
		if (mCacheDir == null) {
			file = null;
		} else {
			String sFileName = convertToFileName(packetUrl);
			file = new File(mCacheDir, sFileName);
		}
		
		return file;
	}
	
	/**
	 * 주어진 packetUrl에 대한 파일명을 반환한다.
	 */
	private String convertToFileName(String packetUrl) {
		// The name is the decimal hashCode, so "a" (hash 97) is stored as file 97 and negative
		// hashes give names such as -5.
		return TextUtils.isEmpty(packetUrl) ? null : String.valueOf(packetUrl.hashCode());
	}
	
	/**
	 * 캐시만료여부 판단
	 */
	public boolean isExpired(String packetUrl, int expireSec) {
		File file = null;
		boolean isExpired = true;
		
		file = getFile(packetUrl);
	
		// 파일이 존재하지 않음.
		if (file == null || file.lastModified() == 0) {
			OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] file = " + file);
			if (file != null)
				OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] file = " + file.lastModified());
			return isExpired;
		}
		

		//캐쉬 시간 계산
		long currentTime = System.currentTimeMillis();
		// The millisecond gap divided by 1000 gives seconds with a fraction. For example, a file
		// written 90,500 ms ago gives 90.5, which is expired for expireSec 60.
		double diffSec = (currentTime - file.lastModified()) / 1000.0f;
		
		OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] getObject || " + convertToFileName(packetUrl) + " is last modified = "
				+ file.lastModified() + " || Current = " + currentTime);
		OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] getObject || diff sec = " + diffSec + "sec , expireSec = " + expireSec + "sec");
	
		
		// 캐쉬 만료-- 만료시간이 초과하였거나 만료시간이 음수
		if (diffSec > expireSec || expireSec < 0) {
			OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] getObject || expired cache file : " + convertToFileName(packetUrl));
			return isExpired;
		} 

		OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] isExpired return false!!");
		isExpired = false;
		
		return isExpired;
	}

	
	/**
	 * 데이터 가져오기
	 */
	public synchronized Object getCacheData(String packetUrl) {
		Object data = null;
		
		File file = getFile(packetUrl);
		
		// 파일이 존재하지 않음.
		if (file == null || file.lastModified() == 0 || !file.exists()) {
			return data;
		}
		
		// 캐시 존재함
		data = getCacheDataFromSDCard(file);
		
		return data;
	}
	
	/**
	 * 데이터 셋팅
	 */
	public synchronized boolean setCacheData(String packetUrl, Object data) {
		boolean isSuccess = false;

		if(packetUrl == null || data == null
				|| mCacheDir == null)
			return isSuccess;
		
		String sFileName = convertToFileName(packetUrl);
		File file = new File(mCacheDir, sFileName);
		
		// 기존 캐시데이터 삭제
		file.delete();
		
		// 데이터 입력
		isSuccess = writeCacheDataToSDCard(data, file);
		
		// Logging only: diffSec here measures the time since the write just made and is expected
		// to be near zero.
		if(isSuccess) {
			long currentTime = System.currentTimeMillis();
			float diffSec = (currentTime - file.lastModified()) / 1000.0f;
			
			OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] setObject || " + convertToFileName(packetUrl) + " is last modified = "
					+ file.lastModified() + " || Current = " + currentTime);
			OShoppingLog.DEBUG_LOG(TAG, "[PacketCacheManager] setObject || diff sec = " + diffSec);
		}
		
		return isSuccess;
	}
	
	/**
	 * 해당 파일에 캐시데이터에 쓰기
	 */
	private boolean writeCacheDataToSDCard(Object data, File file) {
		// The object graph must be Serializable; otherwise writeObject throws, the exception is
		// logged, and false is returned.
		boolean isSuccess = false;
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		ObjectOutputStream oos = null;		
		
		try {
			fos = new FileOutputStream(file);
			bos = new BufferedOutputStream(fos);
			oos = new ObjectOutputStream(bos);
			oos.writeObject(data);
			isSuccess = true;
		} catch (Exception e) {	
		    OShoppingLog.e(TAG, "file writing exception : " + e.getMessage());
			isSuccess = false;

		} finally {
			// Streams are closed outermost first. Closing oos flushes its buffered bytes through
			// bos into the file and closes the streams beneath it, so the later closes repeat that
			// step.
			if (oos != null) {
				try {
					oos.reset();
					oos.close();
				} catch (IOException e) {
				    OShoppingLog.e(TAG, "file writing ObjectOutputStream IOException");
				}
			}

			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					OShoppingLog.e(TAG, "file writing BufferedOutputStream IOException");
				}
			}

			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					OShoppingLog.e(TAG, "file writing FileOutputStream IOException");
				}
			}
		}

		return isSuccess;
	}

	
	/**
	 * 파일에서 캐시데이터 읽기.
	 */
	private Object getCacheDataFromSDCard(File file) {
		// A class that cannot be found, a corrupt or truncated file, or any other read error
		// yields null rather than an exception.
		Object data = null;
		FileInputStream fis = null;
		BufferedInputStream bis = null;
		ObjectInputStream ois = null;

		try {
			if (file != null && file.exists()) {
				fis = new FileInputStream(file);
				bis = new BufferedInputStream(fis);
				ois = new ObjectInputStream(bis);

				data = ois.readObject();
			}
		} catch (FileNotFoundException e) {
			OShoppingLog.e(TAG, "readObjectFormSDCard FileNotFoundException");
		} catch (Exception e) {
		    OShoppingLog.e(TAG, "readObjectFormSDCard exception : " + e.getMessage());
			data = null;
		} finally {
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
					OShoppingLog.e(TAG, "readObjectFormSDCard ObjectInputStream IOException");
				}
			}

			if (bis != null) {
				try {
					bis.close();
				} catch (IOException e) {
					OShoppingLog.e(TAG, "readObjectFormSDCard BufferedInputStream IOException");
				}
			}

			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					OShoppingLog.e(TAG, "readObjectFormSDCard FileInputStream IOException");
				}
			}
		}

		return data;
	}

	
	/**
	 * 패킷 캐쉬 전체 삭제
	 *
	 */
	public void removeAllCache() {
	    try {
	        File[] childFile = null;
	        
	        // If mCacheDir is null this throws, and the catch below logs the exception instead of
	        // passing it on.
	        if(mCacheDir.exists()) {
	            childFile = mCacheDir.listFiles();
	            if(childFile != null) {
                    for(File file : childFile) {
                        file.delete();
                        OShoppingLog.DEBUG_LOG(TAG, "removeAllCache() remove packetCachefile : " + file.getName());
                    }
                }
	        }
	        
	    } catch (Exception e) {
	        OShoppingLog.DEBUG_LOG(TAG, "removeAllCache() exception : " + e.getMessage());
	    }
	}
	
	   /**
     * 특정 캐쉬 삭제
     *
     */
    public void removeCache(String cacheKey) {
        try {
            File[] childFile = null;
            String cacheKeyFileName = null;
            
            if(mCacheDir.exists()) {
                childFile = mCacheDir.listFiles();
                // An empty or null key gives a null name, so the equals call below throws and is
                // logged by the catch.
                cacheKeyFileName = convertToFileName(cacheKey);
                if(childFile != null) {
                    for(File file : childFile) {
                        String cachedFileName = file.getName();
                        if (cacheKeyFileName.equals(cachedFileName)) {
                            file.delete();
                            OShoppingLog.DEBUG_LOG(TAG, "removeCache() remove packetCachefile : " + file.getName());
                            // File names are unique within a directory, so at most one file can
                            // match and the loop can stop.
                            break;
                        }
                    }
                }
            }
            
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "removeCache() exception : " + e.getMessage());
        }
    }

}

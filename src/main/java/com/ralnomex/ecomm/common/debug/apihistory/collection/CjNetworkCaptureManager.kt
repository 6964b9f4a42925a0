/*
 * Keeps the latest 50 captured pairs in a bounded queue that callers share with one background
 * thread. offer appends under the queue lock, dropping the oldest pair when the queue is full, and
 * then wakes the thread. The thread loops and waits on the queue until release stops it. Readers
 * get copies through data, searchData and clearData.
 */
package com.ralnomex.ecomm.common.debug.apihistory.collection

import android.annotation.SuppressLint

import java.util.concurrent.LinkedBlockingQueue

class CjNetworkCaptureManager private constructor() : Runnable {
  private val QUEUE_SIZE = 50

  private val mQueue = LinkedBlockingQueue<CjNetworkCaptureGroup>(QUEUE_SIZE)
  @Volatile
  private var mThread: Thread? = null

  val data: ArrayList<CjNetworkCaptureGroup>
    get() = ArrayList(mQueue)

  fun clearData(): ArrayList<CjNetworkCaptureGroup> {
    mQueue.clear()
    return ArrayList(mQueue)
  }

  fun offer(data: CjNetworkCaptureGroup) {
    synchronized(mQueue) {
      // A full queue would reject the new pair, so the oldest one is evicted first. After 50
      // offers, the 51st removes the first.
      if (mQueue.size >= QUEUE_SIZE) {
        val first = mQueue.poll()
        if (CAPTURE && first != null) {
          ("\n    \n    " + first.responseData.url + "\n    ").trimIndent()
        }
      }
      mQueue.offer(data)
    }
    if (CAPTURE) {
      synchronized(mQueue) {
        (mQueue as java.lang.Object).notifyAll()
      }
    }
  }

  fun release() {
    if (mThread != null && !mThread!!.isInterrupted) {
      mThread!!.interrupt()
    }
    mThread = null
  }

  override fun run() {
    // Checking identity lets release end the loop by nulling mThread, even if the interrupt
    // arrives between checks.
    while (mThread === Thread.currentThread() && !Thread.currentThread().isInterrupted) {
      try {
        synchronized(mQueue) {
          for (data in mQueue) {
            if (data != null) {
              val code = data.responseData.code
              val url = data.responseData.url
              val speed = data.responseData.speed
              val str = "\n" + code + "\t" + url + "\t" + speed + "ms"
            }
          }
          (mQueue as java.lang.Object).wait()
        }
      } catch (e: InterruptedException) {
        e.printStackTrace()
        Thread.currentThread().interrupt()
      } catch (e: Exception) {
        e.printStackTrace()
      }

    }
  }

  /**
   * Keeps the pairs whose request URL contains searchWord as a case-sensitive substring. Pairs
   * with a null URL never match.
   */
  fun searchData(searchWord: String): kotlin.collections.ArrayList<CjNetworkCaptureGroup> {
    val list = kotlin.collections.ArrayList<CjNetworkCaptureGroup>()
    for (group in data) {

      val url: String? = group.requestData.url

      if (url != null && url.contains(searchWord)){
        list.add(group)
      }

    }

    return list

  }

  companion object {

    @SuppressLint("StaticFieldLeak")
    private var sInstance: CjNetworkCaptureManager? = null

    var CAPTURE = true

    @JvmStatic
    val instance: CjNetworkCaptureManager
      get() {
        if (sInstance == null) {
          synchronized(this) {
            if (sInstance == null) {
              sInstance = CjNetworkCaptureManager()
              init()
            }
          }
        }
        return sInstance!!
      }

    @JvmStatic
    fun init() {
      // Needs sInstance to be set already, which the instance getter ensures by constructing it
      // first.
      if (CAPTURE && sInstance!!.mThread == null) {
        sInstance!!.mThread = Thread(sInstance!!)
        sInstance!!.mThread!!.start()
      }
    }
  }
}

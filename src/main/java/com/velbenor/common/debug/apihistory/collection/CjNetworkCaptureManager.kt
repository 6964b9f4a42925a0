/*
 * Keeps the most recent captured exchanges in a bounded in-memory queue and runs a background
 * thread that walks the queue whenever it is notified. The singleton is created lazily under
 * double-checked locking, and creating it starts the thread if CAPTURE is true. offer adds under
 * the queue's lock, evicting the oldest entry at capacity, and then wakes the thread. getData
 * hands out snapshot copies for display, while release interrupts and detaches the thread so its
 * loop ends.
 */
package com.velbenor.common.debug.apihistory.collection

import java.util.concurrent.LinkedBlockingQueue

class CjNetworkCaptureManager private constructor(): Runnable {
    private val QUEUE_SIZE = 50
    private var mQueue  =  LinkedBlockingQueue<CjNetworkCaptureGroup>(QUEUE_SIZE)
    @Volatile
    private var mThread: Thread? = null

    companion object {
        private var sInstance: CjNetworkCaptureManager? = null
        /**
         * Read when the singleton is created and on each offer, so setting it false before the
         * first getInstance call means no thread is started.
         */
        var CAPTURE = true

        @JvmStatic
        fun getInstance(): CjNetworkCaptureManager {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = CjNetworkCaptureManager()
                        // init dereferences sInstance, so it must run after the assignment;
                        // running inside the lock means it runs only once.
                        init()
                    }
                }
            }
            return sInstance!!
        }

        @JvmStatic
        fun init() {
            if (CAPTURE && sInstance!!.mThread == null) {
                sInstance!!.mThread = Thread(sInstance)
                sInstance!!.mThread!!.start()
            }
        }
    }

    fun clearData(): ArrayList<CjNetworkCaptureGroup> {
        mQueue.clear()
        // The copy is taken after clearing, so it holds only entries that another thread offered
        // in between.
        return ArrayList<CjNetworkCaptureGroup>(mQueue)
    }

    fun getData():ArrayList<CjNetworkCaptureGroup> {
        // A snapshot copy, so later offers do not change a list already handed to the adapter.
        return ArrayList<CjNetworkCaptureGroup>(mQueue)
    }

    fun offer(data: CjNetworkCaptureGroup) {
        synchronized(mQueue) {
            // The bounded queue's own offer would reject new items when full. With 50 stored, the
            // oldest is polled first, leaving 49, and the new one makes 50 again.
            if (mQueue.size >= QUEUE_SIZE) {
                val remove = mQueue.poll()
                if (CAPTURE && remove != null) {
                    """
            
            ${remove.responseData.url}
            """.trimIndent()
                }
            }
            mQueue.offer(data)
        }
        if (CAPTURE) {
            // wake the capture thread waiting on the queue
            synchronized(mQueue) { (mQueue as Object).notifyAll() }
        }
    }

    fun release() {
        if ( mThread != null) {
            if (!mThread!!.isInterrupted) mThread!!.interrupt()
        }
        // Clearing the field also ends the run loop through its identity check, even if the
        // interrupt lands outside wait.
        mThread = null
    }

    override fun run() {
        // The loop runs only while this thread is still the registered mThread and has not been
        // interrupted.
        while (mThread === Thread.currentThread() && !Thread.currentThread().isInterrupted) {
            try {
                synchronized(mQueue ) {
                    for (data in mQueue) {
                        if (data != null) {
                            val sb = StringBuilder()
                            sb.append("\n")
                            sb.append(data.responseData.code)
                            sb.append("\t")
                            sb.append(data.responseData.url)
                            sb.append("\t")
                            sb.append(data.responseData.speed)
                            sb.append("ms")
                        }

                    }
                    (mQueue as Object).wait()
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
                // Restores the interrupt flag cleared by the exception so the loop condition sees
                // it and exits.
                Thread.currentThread().interrupt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

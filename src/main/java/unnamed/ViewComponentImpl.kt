package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 들어온 값을 하나도 빠뜨리지 않고 순서대로 메인 스레드에서 내보내는 LiveData
 */
class ViewComponentImpl<T : Any> : LiveData<T>() {

    private val queue = ConcurrentLinkedQueue<T>()
    private val handler = Handler(Looper.getMainLooper())

    fun enqueue(value: T) {
        queue.add(value)
        handler.post { queue.poll()?.let { setValue(it) } }
    }
}

package event

import androidx.lifecycle.LiveData
import livedata.Resource

/** LiveData of view events: setEvent wraps the value in a Resource and sets it. */
class ViewComponentImpl : LiveData<Resource<Any?>>() {
    fun setEvent(data: Any?) = setValue(Resource(data))
}

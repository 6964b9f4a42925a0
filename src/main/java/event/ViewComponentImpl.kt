package event

import androidx.lifecycle.LiveData

/** LiveData of view events: setEvent wraps the value in a Resource and sets it. */
class ViewComponentImpl : LiveData<Resource>() {
    fun setEvent(data: Any?) = setValue(Resource(data))
}

package app.braze

import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

/**
 * 인앱메시지 매니저 리스너. Every callback keeps the SDK's default handling.
 */
class CustomInAppMessageListener : IInAppMessageManagerListener

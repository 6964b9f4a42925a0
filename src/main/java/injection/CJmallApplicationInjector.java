package injection;

import com.velbenor.cjmall.CJmallApplication;

/**
 * Hilt_CJmallApplication casts the application component to this interface and calls it once.
 */
public interface CJmallApplicationInjector {
  void injectCJmallApplication(CJmallApplication cJmallApplication);
}

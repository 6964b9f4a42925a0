package injector;

import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity;

/**
 * Hilt_HamburgerMenuActivity casts its generated component to this interface and calls it once.
 */
public interface HamburgerMenuActivity_GeneratedInjector {
  void injectHamburgerMenuActivity(HamburgerMenuActivity hamburgerMenuActivity);
}

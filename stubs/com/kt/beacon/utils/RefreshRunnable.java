// Stand-in for a part of the KT beacon SDK's Utils (not served): the delayed task that scheduleRefresh posts; it opens Utils for the next refresh.
package com.kt.beacon.utils;

class RefreshRunnable implements Runnable {

    private final Utils utils;

    RefreshRunnable(Utils utils) {
        this.utils = utils;
    }

    @Override
    public void run() {
        utils.setEnabled(true);
    }
}

package com.priretec.onepass.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.priretec.onepass.context.CustomCmdsContext;
import com.priretec.onepass.struct.InfoJob;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The custom commands built from a job's appended jobs: a job that comes without the data it needs adds no command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonFunctionTest {

    private static String build(String appendJobs) throws Exception {
        InfoJob job = InfoJob.fromJSON("{\"job\":\"Dereg\",\"appendJobList\":" + appendJobs + "}");
        return CommonFunction.buildCommands(job, RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void tokenSaveWithoutSecureChannelAddsNoCommand() throws Exception {
        assertEquals(new CustomCmdsContext().toJSONB64(),
                build("[{\"job\":\"bioTokenSave\"},{\"job\":\"tokenSave\"}]"));
    }

    @Test
    public void certJobsWithoutTheirInfoAddNoCommand() throws Exception {
        assertEquals(new CustomCmdsContext().toJSONB64(),
                build("[{\"job\":\"revokeCert\"},{\"job\":\"issueCert\"},{\"job\":\"updateCert\"}]"));
    }
}

/*
 * Submits a real name and an ID number from the profile's verification row. It waits for
 * ValidateActivity to close and the profile to show 已认证. It then checks that clicking the row
 * again starts nothing and that the server reports is_validate as 1.
 */
package com.lanviza.www.mine;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivity;
import com.lanviza.www.mvp.ui.activity.mine.ValidateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static com.lanviza.www.mine.Account.text;
import static com.lanviza.www.mine.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Real-name verification is submitted once; afterwards the row opens nothing. */
@RunWith(AppTestRunner.class)
public class ValidateTest {

    @Test
    public void submittedNameVerifiesTheAccountOnce() throws Exception {
        Account.login();
        PersonInfoActivity person = Account.openProfile();
        ValidateActivity validate = Account.open(person, R.id.ll_validate);
        type(validate, R.id.real_name, "张三");
        type(validate, R.id.certificate, "110101199001011234");
        Screens.click(validate, R.id.btn_commit);
        Screens.await("the verify screen to close", validate::isFinishing);
        // The profile updates after the verify screen closes; waiting here avoids reading the old
        // label.
        Screens.await("verified on the profile", () -> text(person, R.id.validate).equals("已认证"));

        Screens.click(person, R.id.ll_validate);
        // Once the account is verified, the row starts no activity for a result.
        assertNull(shadowOf(person).getNextStartedActivityForResult());
        assertEquals(1, Account.info().is_validate);
    }
}

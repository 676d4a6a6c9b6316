/*
 * Opens the nickname editor from the profile and checks it starts with the registration name. It
 * saves a new nickname and hands the editor's result back with Account.answer, then expects the
 * new name both on the profile and in the server's user info.
 */
package com.lanviza.www.mine;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.mine.EditNickNameActivity;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static com.lanviza.www.mine.Account.text;
import static org.junit.Assert.assertEquals;

/** The nickname row opens the editor with the current nickname; a saved one shows on the profile. */
@RunWith(AppTestRunner.class)
public class EditNickNameTest {

    @Test
    public void savedNicknameReturnsToTheProfileAndShows() throws Exception {
        String name = Account.login();
        PersonInfoActivity person = Account.openProfile();
        EditNickNameActivity edit = Account.open(person, R.id.ll_player_nickname);
        // Account.login returns the user name, which the account also starts with as its nickname.
        assertEquals(name, text(edit, R.id.nickname));

        Account.type(edit, R.id.nickname, "新昵称");
        Screens.click(edit, R.id.btn_commit);
        Screens.await("the editor to close", edit::isFinishing);
        // The result is delivered by hand before the profile is checked. Account.open in the line
        // above saved the request this call replays.
        Account.answer(person, edit);
        Screens.await("the new nickname", () -> text(person, R.id.player_nickname).equals("新昵称"));
        // The server copy is checked as well, so a change shown only locally would fail.
        assertEquals("新昵称", Account.info().player_nickname);
    }
}

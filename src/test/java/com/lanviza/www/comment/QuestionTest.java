/*
 * Question-and-answer tests against the shared backend. Each test creates an account and seeds
 * questions or answers through the API wherever the screen itself is not under test. It then
 * checks what the game's Q&A page, the question detail and the my-questions page show. Lists are
 * reached through their adapters or view holders, and every outcome that depends on a server reply
 * is awaited.
 */
package com.lanviza.www.comment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.entity.GameQuestionEntity;
import com.lanviza.www.mvp.ui.activity.home.GameQuestionAnswerActivity;
import com.lanviza.www.mvp.ui.activity.home.QuestionDetailActivity;
import com.lanviza.www.mvp.ui.activity.mine.QuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;

import static com.lanviza.www.comment.Players.*;
import static org.junit.Assert.assertEquals;

/** Ask about a game, answer and like, and my questions and answers. */
@RunWith(AppTestRunner.class)
public class QuestionTest {

    /**
     * find returns matches in tree order, so get(0) is the first list with this id on the screen.
     */
    private static RecyclerView.ViewHolder row(View root, int listId, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet.
        return ((RecyclerView) find(root, listId).get(0)).findViewHolderForAdapterPosition(position);
    }

    private static RecyclerView.ViewHolder row(QuestionDetailActivity detail, int position) {
        return ((RecyclerView) detail.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void askedQuestionOpensItsDetailWhichTakesAnAnswerAndALike() throws Exception {
        login();
        GameQuestionAnswerActivity game = start(GameQuestionAnswerActivity.class, "game_id", "1005");
        Screens.await("the game header", () -> "神魔传说".equals(text(game, R.id.game_name)));
        // The count is the text before the first 条; for example, "3条问题，收到…" gives 3.
        int asked = Integer.parseInt(text(game, R.id.question_count).split("条")[0]);
        // an empty question is not sent
        Screens.click(game, R.id.txt_ask);
        String question = "怎么快速升级" + System.nanoTime();
        type(game, R.id.edit_content, question);
        Screens.click(game, R.id.txt_ask);
        // Waits for the success toast, which only a sent question produces.
        Screens.await("the question asked", () -> "提问成功".equals(ShadowToast.getTextOfLatestToast()));
        // Waits for both the cleared input and the new row, so the header below is read after the
        // list refreshed.
        Screens.await("the question listed", () -> "".equals(text(game, R.id.edit_content)) && Screens.dump(game).contains(question));
        // Only the question count must grow by one, for example from 3 to "4条问题，收到…". The part
        // after 收到 is copied from the screen, so the answer count is not checked.
        assertEquals(asked + 1 + "条问题，收到" + text(game, R.id.question_count).split("收到")[1], text(game, R.id.question_count));
        // A fresh account has just this question, so its list must hold exactly one.
        assertEquals(1, api().getMyQuestions(form("page", 1, "limit", 10)).blockingFirst().data.list.size());

        // Row 0 is expected to be the question just asked.
        row(game.getWindow().getDecorView(), R.id.recyclerView, 0).itemView.performClick();
        Intent open = Screens.awaitNextStarted();
        assertEquals("1005", open.getStringExtra("game_id"));
        QuestionDetailActivity detail = Screens.start(open);
        Screens.await("the question", () -> question.equals(text(detail, R.id.question_content)));
        // Before anyone answers, the answer field must show 暂无回答.
        assertEquals("暂无回答", text(detail, R.id.answer_content));

        type(detail, R.id.edit_content, "多做主线任务");
        Screens.click(detail, R.id.txt_ask);
        // Also waits for row 0 to exist, so the like control inside it can be reached below.
        Screens.await("the answer", () -> "多做主线任务".equals(text(detail, R.id.answer_content)) && row(detail, 0) != null);
        // fabulous is the like control in the answer row; its text is the like count, 1 after one
        // like.
        row(detail, 0).itemView.findViewById(R.id.fabulous).performClick();
        Screens.await("the like", () -> "1".equals(((TextView) row(detail, 0).itemView.findViewById(R.id.fabulous)).getText().toString()));
    }

    @Test
    public void moreQuestionsThanAPageLoadEachOnce() throws Exception {
        login();
        // 21 questions, one more than the first page of 20 awaited below, so a second page must
        // load.
        for (int i = 0; i < 21; i++) {
            api().putQuestion(form("game_id", "1002", "content", "第" + i + "问")).blockingFirst();
        }
        // The total also counts questions other tests posted for game 1002, since the backend
        // store lasts the whole run. A limit of 100 fetches them in one request.
        int total = api().getGameQuestions(form("game_id", "1002", "page", 1, "limit", 100)).blockingFirst().data.list.size();
        GameQuestionAnswerActivity game = start(GameQuestionAnswerActivity.class, "game_id", "1002");
        RecyclerView list = game.findViewById(R.id.recyclerView);
        // At least 20 rows means the first page has arrived.
        Screens.await("the first page", () -> list.getAdapter().getItemCount() >= 20);
        Screens.await("the rest", () -> {
            // Keeps the list at its last row on every poll, so the screen can request further
            // pages until all rows are present.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= total;
        });
        @SuppressWarnings("unchecked")
        List<GameQuestionEntity.ListBean> rows = ((BaseQuickAdapter<GameQuestionEntity.ListBean, ?>) list.getAdapter()).getData();
        HashSet<String> ids = new HashSet<>();
        for (GameQuestionEntity.ListBean r : rows) {
            ids.add(r.question_id);
        }
        // Equal counts of rows and distinct ids mean every question appears exactly once: a page
        // added twice would raise the row count, and a missing page would lower it.
        assertEquals(total, rows.size());
        assertEquals(total, ids.size());
    }

    @Test
    public void myQuestionsAndMyAnswersListWhatIPostedAndOpenTheQuestion() throws Exception {
        login();
        api().putQuestion(form("game_id", "1001", "content", "周末有活动吗")).blockingFirst();
        // The account's only question, so index 0 is the one just posted.
        String questionId = api().getMyQuestions(form("page", 1, "limit", 10)).blockingFirst().data.list.get(0).question_id;
        api().answerQuestion(form("question_id", questionId, "content", "有双倍经验")).blockingFirst();

        QuestionActivity mine = start(QuestionActivity.class);
        View root = mine.getWindow().getDecorView();
        Screens.await("both lists", () -> Screens.dump(mine).contains("周末有活动吗") && Screens.dump(mine).contains("有双倍经验"));
        // The first recycler_message in the tree is the questions tab's list.
        row(root, R.id.recycler_message, 0).itemView.performClick();
        Intent ask = Screens.awaitNextStarted();
        assertEquals(QuestionDetailActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(questionId, ask.getStringExtra("question_id"));

        ((ViewPager) mine.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The page change may settle only after the looper runs, so it is awaited before the
        // second list is used.
        Screens.await("the answers tab", () -> ((ViewPager) mine.findViewById(R.id.viewpager)).getCurrentItem() == 1);
        ((RecyclerView) find(root, R.id.recycler_message).get(1)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The answers tab's row must open the question it answers, carrying that same question_id.
        assertEquals(questionId, Screens.awaitNextStarted().getStringExtra("question_id"));
    }
}

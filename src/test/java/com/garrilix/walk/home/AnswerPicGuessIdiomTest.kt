/*
 * Plays the picture-guess idiom tab against the backend. Each test writes a random user id into
 * the user_info preferences and starts HomeActivity. It taps the 看图猜成语 tab and waits for the
 * fragment's candidate characters. An answer is entered by tapping the matching candidate cells in
 * order, idling after each tap, and then moving the clock past the page's delay. The daily tip,
 * removal and red-paper counters live in BoostModeStore, so tests preset them before opening the
 * tab.
 */
package com.garrilix.walk.home

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.garrilix.common.app.App
import com.garrilix.common.network.waitUntil
import com.garrilix.walk.R
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.fragment.AnswerPicGuessIdiomFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import unnamed.BoostModeStore
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AnswerPicGuessIdiomTest {
    /**
     * Set by openIdiomTab, and replaced when a test opens the tab a second time.
     */
    private lateinit var home: HomeActivity
    /**
     * Every controller started in a test, so that each one is destroyed afterwards.
     */
    private val started = ArrayList<ActivityController<HomeActivity>>()

    @Before
    fun signIn() {
        Backend.start()
        // commit() writes synchronously, so the id is in place before any activity reads it; a
        // fresh id starts each test at the first question.
        App.instance.getSharedPreferences("user_info", 0).edit().putString("user_id", UUID.randomUUID().toString()).commit()
    }

    /** Closes the pages, so that none stays subscribed to the next test's events. */
    @After
    fun close() = started.forEach { it.pause().stop().destroy() }

    /**
     * Moves the paused main looper's clock forward and runs whatever falls due.
     */
    private fun later(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Starts the app and opens the idiom tab; returns its page once the first question shows. */
    private fun openIdiomTab(): AnswerPicGuessIdiomFragment {
        // The controller is recorded before setup, so it is still closed if setup throws.
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).also { started.add(it) }.setup().get()
        val tabs = home.findViewById<ViewGroup>(R.id.home_tabs)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.single { it.text == "看图猜成语" }.performClick()
        // The idiom page must be the only fragment the manager holds.
        waitUntil(10) { home.supportFragmentManager.fragments.singleOrNull() is AnswerPicGuessIdiomFragment }
        val page = home.supportFragmentManager.fragments.single() as AnswerPicGuessIdiomFragment
        // The question has loaded once the candidate list has items.
        waitUntil(10) { candidates(page).adapter!!.itemCount > 0 }
        return page
    }

    private fun candidates(page: AnswerPicGuessIdiomFragment) = page.requireView().findViewById<RecyclerView>(R.id.rv_answer)!!
    private fun title(page: AnswerPicGuessIdiomFragment) = page.mDatabind.titleText.text.toString()
    /**
     * Reads the right answer from the view model's latest result, so it changes as soon as the
     * next question loads.
     */
    private fun answer(page: AnswerPicGuessIdiomFragment) = page.mViewModel.answerResult.value!!.getQestion().getRightStr()
    private fun word(view: View) = view.findViewById<TextView>(R.id.tvWord)!!
    /**
     * Every TextView in the window, popups included, found by walking the view tree.
     */
    private fun popupTexts() = home.window.decorView.allTexts()
    private fun View.allTexts(): List<TextView> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allTexts() } else listOfNotNull(this as? TextView)

    /** Taps the candidates holding these characters, in order. */
    private fun tap(page: AnswerPicGuessIdiomFragment, chars: List<String>) {
        val list = candidates(page)
        chars.forEach { c ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { word(it).text == c && word(it).isShown }.performClick()
            // Idling after each tap lets the slot fill before the next character is looked for;
            // only cells that are still shown can be tapped.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun answerRight(page: AnswerPicGuessIdiomFragment) {
        // The title is the question number, such as 第1题, so a change in it marks the next
        // question.
        val number = title(page)
        tap(page, answer(page).map { it.toString() })
        // 1.1 s lets the page's delay after a full answer run out.
        later(1100)
        waitUntil(10) { title(page) != number }
    }

    @Test
    fun theIdiomTabShowsTheServersQuestionAndARightAnswerBringsTheNext() {
        val page = openIdiomTab()
        assertEquals("第1题", title(page))
        // firstShapeTextView shows the server's total of 3 questions.
        assertEquals("3题", page.mDatabind.firstShapeTextView.text.toString())
        val first = answer(page)
        // The page offers 24 candidate characters.
        assertEquals(24, candidates(page).adapter!!.itemCount)
        tap(page, first.map { it.toString() })
        later(1100)
        assertTrue(popupTexts().any { it.text == "回答正确" })
        waitUntil(10) { title(page) == "第2题" }
        assertTrue(answer(page) != first)
        // secondShapeTextView counts right answers: 1 after the first one.
        assertEquals("1", page.mDatabind.secondShapeTextView.text.toString())
    }

    @Test
    fun aWrongAnswerIsMarkedAndNotSubmitted() {
        val page = openIdiomTab()
        val right = answer(page)
        // Takes four candidate characters that do not occur in the right answer.
        val wrong = (0 until candidates(page).childCount).map { word(candidates(page).getChildAt(it)).text.toString() }
            .filter { it !in right }.take(4)
        tap(page, wrong)
        val wrongColor = ContextCompat.getColor(home, R.color.idiom_wrong)
        val slots = page.mDatabind.recyclerView
        (0 until 4).forEach { assertEquals(wrongColor, (word(slots.getChildAt(it)).background as ColorDrawable).color) }
        later(1100)
        assertTrue(popupTexts().none { it.text == "回答正确" })
        // After the delay the slots are emptied, so the first slot's text is "".
        assertEquals("", word(slots.getChildAt(0)).text.toString())
        // The page made anew asks the server again: still the first question.
        val again = openIdiomTab()
        assertEquals("第1题", title(again))
        // The same answer comes back, which shows the wrong answer was never submitted.
        assertEquals(right, answer(again))
    }

    @Test
    fun aTipWithNoFreeCountLeftAsksForAVideoAndThenShowsTheAnswer() {
        // A save time of now means today is not treated as a new day: no free tips are left and
        // one ad chance remains.
        BoostModeStore.putLong("PIC_GUESS_IDIOM_SAVE_TIME", System.currentTimeMillis())
        BoostModeStore.putInt("PIC_GUESS_IDIOM_TIPS_FREE", 0)
        BoostModeStore.putInt("PIC_GUESS_IDIOM_TIPS_AD", 1)
        val page = openIdiomTab()
        val tip = page.requireView().allTexts().single { it.text == "提示" }.parent as View
        assertEquals(0, page.mViewModel.tipNum.value)
        // With no tips and an ad chance, the tip button offers a video.
        assertTrue(page.mViewModel.showTipAd.value!!)
        tip.performClick()
        // The video's reward adds the day's free tips (3) and spends the ad chance.
        assertEquals(3, page.mViewModel.tipNum.value)
        assertEquals(false, page.mViewModel.showTipAd.value)
        assertEquals(0, BoostModeStore.getInt("PIC_GUESS_IDIOM_TIPS_AD"))
        // The second tap spends one tip: the answer fills rvWord and the count drops from 3 to 2.
        tip.performClick()
        val shown = home.window.decorView.findViewById<RecyclerView>(R.id.rvWord)!!
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(answer(page).map { it.toString() }, (0 until shown.childCount).map { word(shown.getChildAt(it)).text.toString() })
        assertEquals(2, page.mViewModel.tipNum.value)
    }

    @Test
    fun countsAndRedPapersResetOnANewDay() {
        // A save time 86 400 000 ms (one day) old makes today a new day: tips reset to 3, removals
        // to 2, and the fifth red paper, marked opened, shows again.
        BoostModeStore.putLong("PIC_GUESS_IDIOM_SAVE_TIME", System.currentTimeMillis() - 86_400_000L)
        BoostModeStore.putInt("PIC_GUESS_IDIOM_TIPS_FREE", 0)
        BoostModeStore.putInt("PIC_GUESS_IDIOM_REMOVE_FREE", 0)
        BoostModeStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_4", true)
        val page = openIdiomTab()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, page.mViewModel.tipNum.value)
        assertEquals(2, page.mViewModel.removeNum.value)
        assertEquals(View.VISIBLE, page.mDatabind.frameFive.visibility)
    }

    @Test
    fun theRoundsRedPaperAndThePagesRedPapersOpenThroughAVideo() {
        val page = openIdiomTab()
        // Three right answers complete a round of 3 and bring up the round's red paper.
        repeat(3) { answerRight(page) }
        // The round's red paper: all of it through a video, or the small amount.
        val all = popupTexts().single { it.text == "看视频全拿 ¥1.25" }
        assertTrue(popupTexts().any { it.text == "只拿 ¥0.01" })
        all.performClick()
        // The top bar shows the money and level while the reward flies to it, then goes.
        val bar = page.mDatabind.topRewardLayout
        waitUntil(10) { bar.moneyText.text == "¥1.25" }
        assertEquals("1级", bar.expText.text.toString())
        later(2000)
        // 2 s after the reward the top bar is GONE.
        assertEquals(View.GONE, bar.root.visibility)
        // A red paper of the page: its video opens one of those earned, the last one shown first.
        page.mDatabind.frameTwo.performClick()
        // After this reward the bar reads ¥1.3, with no trailing zero, and frameFive is the red
        // paper that went.
        waitUntil(10) { bar.moneyText.text == "¥1.3" }
        assertEquals(View.GONE, page.mDatabind.frameFive.visibility)
        // The count reloads from the server after each reward; an earlier reload may answer late.
        waitUntil(10) { page.mDatabind.secondShapeTextView.text.toString() == "2" }
    }
}

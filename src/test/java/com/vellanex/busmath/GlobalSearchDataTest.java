/*
 * Builds small content trees in Global, runs the search builders and compares the resulting list
 * column by column. Module mode numbers modules and chapters from one and joins each path with
 * "&"; channel and subject modes number from zero. Entries come depth first: a module, then each
 * chapter followed by that chapter's items, with videos before quizzes as chapter A shows, and
 * each kind listed only when its flag is set.
 */
package com.vellanex.busmath;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlobalSearchDataTest {
	private GlobalApplicationClass gas;

	@Before
	public void setUp() {
		Fixtures.resetGlobal();
		gas = Fixtures.app();
		gas.setSubjectkey("7");
		// The user key "u1" becomes part of the stored chapter-count key used in multiModule.
		Fixtures.store().putString("user_key", "u1").commit();
	}

	/**
	 * The image is the title plus ".png", which is what chapter entries are expected to show.
	 */
	private static ChepterBean chapter(String title) {
		ChepterBean c = new ChepterBean();
		c.setSubtitle(title);
		c.setSubimageview(title + ".png");
		return c;
	}

	private static VideoBean video(int orderno, int taskid, String hd, String sd) {
		VideoBean v = new VideoBean();
		v.setOrderno(orderno);
		v.setTaskid(taskid);
		v.setStreamingvideo("stream.mp4");
		v.setHdvideo(hd);
		v.setSdvideo(sd);
		v.setMobilevideo("mobile.mp4");
		v.setHttpvideo("http.mp4");
		return v;
	}

	/** Chapter A: two videos and a quiz; chapter B: a tutorial and a flashcard whose flag is off. */
	private static AppBean firstModule() {
		ChepterBean a = chapter("A");
		a.setVideobool(true);
		a.getVideolist().add(video(5, 41, "clip_hd.mp4", "clip_sd.mp4"));
		// Expected ids use "clip_hd.mp4" for the first video and "x_sd.mp4" for this one, so the
		// test pins which file name each video contributes.
		a.getVideolist().add(video(6, 42, "other.mp4", "x_sd.mp4"));
		a.setQuizbool(true);
		QuizBean q = new QuizBean();
		q.setOrderno(7);
		q.setTaksid(43);
		q.setQuizhtmlview("q.html");
		a.getQuizlist().add(q);
		ChepterBean b = chapter("B");
		b.setTutorialbool(true);
		TutorialBean t = new TutorialBean();
		t.setOrderno(1);
		t.setTaksid(44);
		t.setTutorialhtmlview("t.html");
		b.getTutoriallist().add(t);
		// Added without setting cardbool, so no flashcard entry is expected for chapter B.
		b.getFlashcardlist().add(new FlashcardBean());
		AppBean m = new AppBean();
		m.setApptitle("Ratios");
		m.setAppimagename("ratios");
		m.getChepterlist().add(a);
		m.getChepterlist().add(b);
		return m;
	}

	/** Chapter C: one flashcard. */
	private static AppBean secondModule() {
		ChepterBean c = chapter("C");
		c.setCardbool(true);
		FlashcardBean f = new FlashcardBean();
		f.setOrderno(2);
		f.setTaksid(45);
		f.setFlashcardhtmlview("f.html");
		c.getFlashcardlist().add(f);
		AppBean m = new AppBean();
		m.setApptitle("Interest");
		m.setAppimagename("interest");
		m.getChepterlist().add(c);
		return m;
	}

	/**
	 * 0 selects ids, 1 images, 2 targets and any other value titles.
	 */
	private static List<String> column(int which) {
		List<String> out = new ArrayList<String>();
		for (SearchBean sb : Global.GlobalSearchList) {
			out.add(which == 0 ? sb.getId() : which == 1 ? sb.getImage() : which == 2 ? sb.getTargetIntent() : sb.getTitle());
		}
		return out;
	}

	private void multiModule(int storedChapters) {
		Global.winobj.appobj.add(firstModule());
		Global.winobj.appobj.add(secondModule());
		gas.setTotalModule(2);
		// The count stored under subject "7" and user "u1" is the number of chapters read from
		// each module. With 2 both modules list fully, with 1 chapter B is dropped, and with 3 the
		// builder runs past module 1's two chapters.
		Fixtures.store().putInt("totalsubmodule_7_1_u1_", storedChapters).commit();
		new GlobalSearchData(gas).getDataForGlobalSearch();
	}

	@Test
	public void moduleModeListsModulesChaptersAndTheirItems() {
		multiModule(2);
		assertEquals(3, Global.searchflag);
		assertEquals(List.of("1", "1&1", "1&1&5&41&clip_hd.mp4", "1&1&6&42&x_sd.mp4", "1&1&7&43&q.html",
				"1&2", "1&2&1&44&t.html", "2", "2&1", "2&1&2&45&f.html"), column(0));
		assertEquals(List.of("ratios", "A.png", "video", "video", "quiz", "B.png", "tutorial", "interest", "C.png",
				"flashcard"), column(1));
		assertEquals(List.of("Ratios", "A", "A", "A", "A", "B", "B", "Interest", "C", "C"), column(3));
		assertEquals(List.of("com.vellanex.busmath.halfCircleOuterActivityfirst_slab",
				"com.vellanex.busmath.halfCircleOuterActivity_slab", "com.vellanex.busmath.videoViewActivity_slab",
				"com.vellanex.busmath.videoViewActivity_slab", "com.vellanex.busmath.newQuiz_slab",
				"com.vellanex.busmath.halfCircleOuterActivity_slab", "com.vellanex.busmath.tutorialActivity_slab",
				"com.vellanex.busmath.halfCircleOuterActivityfirst_slab",
				"com.vellanex.busmath.halfCircleOuterActivity_slab", "com.vellanex.busmath.flashcard_slab"), column(2));

		// A second run must replace the list, leaving 10 entries rather than 20.
		new GlobalSearchData(gas).getDataForGlobalSearch();
		assertEquals(10, Global.GlobalSearchList.size());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void moduleModeOnTabletTargetsThePlainScreens() {
		// With a count of 1 on a tablet, only chapter A of module 1 and chapter C of module 2
		// appear, and every target drops "_slab".
		multiModule(1);
		assertEquals(List.of("com.vellanex.busmath.halfCircleOuterActivityfirst",
				"com.vellanex.busmath.halfCircleOuterActivity", "com.vellanex.busmath.videoViewActivity",
				"com.vellanex.busmath.videoViewActivity", "com.vellanex.busmath.newQuiz",
				"com.vellanex.busmath.halfCircleOuterActivityfirst",
				"com.vellanex.busmath.halfCircleOuterActivity", "com.vellanex.busmath.flashcard"), column(2));
	}

	@Test
	public void moduleModeFailureKeepsWhatWasBuilt() {
		// Reading a third chapter of module 1 fails. The seven entries already built stay, module
		// 2 never appears, and searchflag still reads 3.
		multiModule(3);
		assertEquals(3, Global.searchflag);
		assertEquals(List.of("1", "1&1", "1&1&5&41&clip_hd.mp4", "1&1&6&42&x_sd.mp4", "1&1&7&43&q.html",
				"1&2", "1&2&1&44&t.html"), column(0));
	}

	@Test
	public void singleAppModeListsTheChaptersAtTheTop() {
		// With one module in the content and totalModule left at 2, chapters become top level. Ids
		// start at the chapter number, so video 5/41 in chapter 1 is "1&5&41&clip_hd.mp4". The
		// first entry takes the chapter's title and the halfCircleOuterActivity_slab target.
		Global.winobj.appobj.add(firstModule());
		gas.setTotalModule(2);
		new GlobalSearchData(gas).getDataForGlobalSearch();
		assertEquals(List.of("1", "1&5&41&clip_hd.mp4", "1&6&42&x_sd.mp4", "1&7&43&q.html", "2", "2&1&44&t.html"),
				column(0));
		assertEquals("com.vellanex.busmath.halfCircleOuterActivity_slab", Global.GlobalSearchList.get(0).getTargetIntent());
		assertEquals("A", Global.GlobalSearchList.get(0).getTitle());
	}

	private static void catalogue() {
		// Index 0 holds an empty root so that rootid 1 must pick the filled one, which shows the
		// builder indexes by rootid.
		Global.rootarray.add(new RootBean());
		RootBean root = new RootBean();
		String[][] channels = {{"Finance", "Budget", "Tax"}, {"Sales", "Pricing", "Margins"}};
		for (String[] names : channels) {
			ChannelBean channel = new ChannelBean();
			channel.setChannelTitle(names[0]);
			channel.setChannelimage(names[0].toLowerCase());
			for (int j = 1; j < names.length; j++) {
				SubjectBean subject = new SubjectBean();
				subject.setSubjectname(names[j]);
				subject.setImagename(names[j].toLowerCase());
				channel.getSubjectlist().add(subject);
			}
			root.getRootchannelBeans().add(channel);
		}
		Global.rootarray.add(root);
		Global.rootid = 1;
	}

	@Test
	public void channelModeListsChannelsOfTheRootWithTheirSubjects() {
		catalogue();
		// Each channel is followed by its subjects as channel&subject, all zero-based. Channels
		// target goSalesTrainActivity_slab and subjects target module_slab.
		new GlobalSearchData(gas).getDataForGlobalSearchchannel();
		assertEquals(1, Global.searchflag);
		assertEquals(List.of("0", "0&0", "0&1", "1", "1&0", "1&1"), column(0));
		assertEquals(List.of("Finance", "Budget", "Tax", "Sales", "Pricing", "Margins"), column(3));
		assertEquals(List.of("finance", "budget", "tax", "sales", "pricing", "margins"), column(1));
		assertEquals(List.of("com.vellanex.busmath.goSalesTrainActivity_slab", "com.vellanex.busmath.module_slab",
				"com.vellanex.busmath.module_slab", "com.vellanex.busmath.goSalesTrainActivity_slab",
				"com.vellanex.busmath.module_slab", "com.vellanex.busmath.module_slab"), column(2));
	}

	@Test
	public void subjectModeListsTheSubjectsOfTheChannel() {
		catalogue();
		// channelid 1 selects Sales, so only Pricing and Margins are listed, numbered 0 and 1 with
		// no channel prefix.
		Global.channelid = 1;
		new GlobalSearchData(gas).getDataForGlobalSearchSubject();
		assertEquals(2, Global.searchflag);
		assertEquals(List.of("0", "1"), column(0));
		assertEquals(List.of("Pricing", "Margins"), column(3));
		assertEquals(List.of("com.vellanex.busmath.module_slab", "com.vellanex.busmath.module_slab"), column(2));
	}
}

/*
 * Holds a chapter's four kinds of items, each as a list paired with a boolean. The flag, not the
 * list's contents, decides whether that kind is listed: GlobalSearchDataTest gives chapter B a
 * flashcard while cardbool stays false and expects no flashcard entry. Every list starts empty and
 * the getters return the live lists, so a chapter is built by adding to them.
 */
package com.vellanex.busmath;

import java.util.ArrayList;

/**
 * One chapter of a module, with the videos, quizzes, tutorials and flashcards it lists
 * when their flags are set.
 */
public class ChepterBean {
	/**
	 * Used as the search title both for the chapter entry and for each of its items, e.g. "A" on
	 * all four entries of chapter A.
	 */
	private String subtitle;
	/**
	 * Search entries for the chapter itself show this image, while its items show a fixed word
	 * such as "video" or "quiz".
	 */
	private String subimageview;
	/**
	 * Defaults to false, so a new chapter lists no videos, however many are in videolist, until
	 * this is set.
	 */
	private boolean videobool;
	private ArrayList<VideoBean> videolist = new ArrayList<VideoBean>();
	private boolean quizbool;
	private ArrayList<QuizBean> quizlist = new ArrayList<QuizBean>();
	private boolean tutorialbool;
	private ArrayList<TutorialBean> tutoriallist = new ArrayList<TutorialBean>();
	private boolean cardbool;
	private ArrayList<FlashcardBean> flashcardlist = new ArrayList<FlashcardBean>();

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSubimageview() {
		return subimageview;
	}

	public void setSubimageview(String subimageview) {
		this.subimageview = subimageview;
	}

	public boolean isVideobool() {
		return videobool;
	}

	public void setVideobool(boolean videobool) {
		this.videobool = videobool;
	}

	public ArrayList<VideoBean> getVideolist() {
		return videolist;
	}

	public void setVideolist(ArrayList<VideoBean> videolist) {
		this.videolist = videolist;
	}

	public boolean isQuizbool() {
		return quizbool;
	}

	public void setQuizbool(boolean quizbool) {
		this.quizbool = quizbool;
	}

	public ArrayList<QuizBean> getQuizlist() {
		return quizlist;
	}

	public void setQuizlist(ArrayList<QuizBean> quizlist) {
		this.quizlist = quizlist;
	}

	public boolean isTutorialbool() {
		return tutorialbool;
	}

	public void setTutorialbool(boolean tutorialbool) {
		this.tutorialbool = tutorialbool;
	}

	public ArrayList<TutorialBean> getTutoriallist() {
		return tutoriallist;
	}

	public void setTutoriallist(ArrayList<TutorialBean> tutoriallist) {
		this.tutoriallist = tutoriallist;
	}

	public boolean isCardbool() {
		return cardbool;
	}

	public void setCardbool(boolean cardbool) {
		this.cardbool = cardbool;
	}

	public ArrayList<FlashcardBean> getFlashcardlist() {
		return flashcardlist;
	}

	public void setFlashcardlist(ArrayList<FlashcardBean> flashcardlist) {
		this.flashcardlist = flashcardlist;
	}
}

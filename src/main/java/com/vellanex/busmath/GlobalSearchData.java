/*
 * Builds the shared search index Global.GlobalSearchList from the content trees already loaded
 * into Global and sets Global.searchflag to mark which of the three levels was built: 1 for
 * channels, 2 for subjects, 3 for modules. Each entry is a SearchBean carrying a title, an image
 * name or type tag, an "&"-joined position id and a target intent string. The intent string picks
 * a tablet or "_slab" variant through gas.isTablet(). Every builder fills the list only while it
 * is empty, so a caller has to clear the list to get entries for a different level.
 */
package com.vellanex.busmath;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

/**
 * An instance reads the application object, the preference store and the user key once at
 * construction. The builders then write only to static fields in Global, so all instances fill the
 * same list.
 */
public class GlobalSearchData {

	Context mContext;
	
	private SharedPreferences sharedPreferences;
	/**
	 * The application object supplies the module count, the subject key and the tablet check used
	 * by every builder.
	 */
	private GlobalApplicationClass gas;
	SharedPreferences.Editor editor;
	/**
	 * Read once at construction, so a later change to "user_key" is not seen by this instance. It
	 * forms the last part of each submodule count key, which makes the counts per user.
	 */
	private String userKey;

	
	/**
	 * Must run before any builder, because each builder dereferences gas. The cast throws
	 * ClassCastException if the application context is not a GlobalApplicationClass.
	 */
	public GlobalSearchData(Context ctx) {
		this.mContext=ctx;
		gas = (GlobalApplicationClass)mContext.getApplicationContext();
		// The store name is derived from the package name, so every instance opens the same
		// SecurePreferences store.
		sharedPreferences = new SecurePreferences(mContext, "sharedPreferences_" + mContext.getPackageName());
		editor = sharedPreferences.edit();		
		userKey = sharedPreferences.getString("user_key", "");
	}

	/**
	 * Builds the module level: one entry per module, then its chapters, then each chapter's
	 * videos, quizzes, tutorials and flashcards, all appended in that order. Module and chapter
	 * positions in ids are 1-based.
	 */
	public void getDataForGlobalSearch(){
		// Any exception is logged and ends the build, keeping the entries added so far. Because the
		// list is then non-empty, later calls skip the rebuild and the partial list stays until
		// someone clears it.
		try{
			Log.d("SearchListTotalModule()", "SearchListTotalModule()"+gas.getTotalModule());
			// The flag is set before the emptiness check, so it becomes 3 even when the list still
			// holds another builder's entries and nothing is rebuilt.
			Global.searchflag=3;
			if(Global.GlobalSearchList.size()<=0){

				Log.d("inar SearchListTotalModule()", "inar SearchListTotalModule()"+gas.getTotalModule());
				// With more than one app object, each app object is a module with its own chapter
				// list. Otherwise the else branch treats the chapters of the first app object as
				// the top-level entries.
				if(Global.winobj.appobj.size()>1)
				{
					// id runs from 1 to getTotalModule() and indexes appobj at id-1. If the count
					// exceeds the list size, get throws and the catch below ends the build.
					for(int id=1;id<=gas.getTotalModule();id++){
						SearchBean sb=new SearchBean();
						sb.setTitle(Global.winobj.appobj.get(id-1).getApptitle());
						sb.setImage(Global.winobj.appobj.get(id-1).getAppimagename());
						sb.setId(String.valueOf(id));
						if(gas.isTablet())
							sb.setTargetIntent("com.vellanex.busmath.halfCircleOuterActivityfirst");
						else
							sb.setTargetIntent("com.vellanex.busmath.halfCircleOuterActivityfirst_slab");
						
						Global.GlobalSearchList.add(sb);

						// This logs the value under a key built from Global.appid with default 0.
						// The loop bound below reads a key built from getSubjectkey() with default
						// 1, so the logged number need not equal the iteration count.
						Log.d("submodulelength", "submodulelength"+sharedPreferences.getInt("totalsubmodule_"+Global.appid+"_"+id+"_"+userKey+"_", 0));
						// The bound comes from "totalsubmodule_<subjectkey>_<id>_<userKey>_". With
						// no stored value the default 1 still adds the module's first chapter.
						for(int i=1;i<=sharedPreferences.getInt("totalsubmodule_"+gas.getSubjectkey()+"_"+id+"_"+userKey+"_", 1);i++){

							SearchBean sb1=new SearchBean();
							sb1.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
							sb1.setImage(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubimageview());
							// Chapter id joins module and chapter positions, e.g. module 2,
							// chapter 3 gives "2&3".
							sb1.setId(String.valueOf(id)+"&"+String.valueOf(i));
							if(gas.isTablet())
								sb1.setTargetIntent("com.vellanex.busmath.halfCircleOuterActivity");
							else
								sb1.setTargetIntent("com.vellanex.busmath.halfCircleOuterActivity_slab");
							
							Global.GlobalSearchList.add(sb1);

							// Videos are listed only when the chapter's video flag is true,
							// however many items its video list holds.
							if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).isVideobool()){
								int videosiz=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().size();
								for(int l=0;l<videosiz;l++){
									// j is the item's own order number, not the loop index l, so
									// the id keeps the item's stored ordering.
									int j=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getOrderno();
									int taskid=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getTaskid();
									// Use the first video source whose name contains "hd", otherwise the SD video
									String htmlname = "";
									// The sources are checked in the order streaming, HD, SD,
									// mobile, HTTP. For example, streaming "a.m3u8" and HD
									// "b_hd.mp4" give "b_hd.mp4".
									if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getStreamingvideo().contains("hd"))
										htmlname = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getStreamingvideo();
									else if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getHdvideo().contains("hd"))
										htmlname = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getHdvideo();
									else if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getSdvideo().contains("hd"))
										htmlname = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getSdvideo();
									else if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getMobilevideo().contains("hd"))
										htmlname = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getMobilevideo();
									else if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getHttpvideo().contains("hd"))
										htmlname = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getHttpvideo();
									else 
										htmlname = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getSdvideo();

									SearchBean sb2=new SearchBean();
									// Every content entry takes the chapter subtitle as its title,
									// so items of one chapter share a title and differ only by
									// image tag and id.
									sb2.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
									// For content entries the image field holds a fixed type tag
									// instead of an image name.
									sb2.setImage("video");

									if(gas.isTablet())
										sb2.setTargetIntent("com.vellanex.busmath.videoViewActivity");
									else
										sb2.setTargetIntent("com.vellanex.busmath.videoViewActivity_slab");
									
									// Five parts: module, chapter, order number, task id, video
									// name. For example, 2, 3, 4, 17 and "b_hd.mp4" give
									// "2&3&4&17&b_hd.mp4".
									sb2.setId(String.valueOf(id)+"&"+String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+htmlname);
									Global.GlobalSearchList.add(sb2);


								}
							}
							if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).isQuizbool()){
								int quizsiz=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getQuizlist().size();
								for(int l=0;l<quizsiz;l++){
									int j=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getQuizlist().get(l).getOrderno();
									int taskid=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getQuizlist().get(l).getTaksid();
									// The quiz HTML view name becomes the last id part.
									String name=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getQuizlist().get(l).getQuizhtmlview();


									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
									sb2.setImage("quiz");

									if(gas.isTablet())
										sb2.setTargetIntent("com.vellanex.busmath.newQuiz");
									else
										sb2.setTargetIntent("com.vellanex.busmath.newQuiz_slab");
									
									// Same five-part layout as the video ids, ending in the quiz
									// view name.
									sb2.setId(String.valueOf(id)+"&"+String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+name);
									Global.GlobalSearchList.add(sb2);

								}
							}

							// Tutorials are listed only when the chapter's tutorial flag is set,
							// after its quizzes.
							if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).isTutorialbool()){
								int tutoralsiz=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getTutoriallist().size();
								for(int l=0;l<tutoralsiz;l++){
									int j=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getTutoriallist().get(l).getOrderno();
									int taskid=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getTutoriallist().get(l).getTaksid();
									String name=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getTutoriallist().get(l).getTutorialhtmlview();


									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
									sb2.setImage("tutorial");

									if(gas.isTablet())
										sb2.setTargetIntent("com.vellanex.busmath.tutorialActivity");
									else
										sb2.setTargetIntent("com.vellanex.busmath.tutorialActivity_slab");
									
									// Five-part id ending in the tutorial view name.
									sb2.setId(String.valueOf(id)+"&"+String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+name);
									Global.GlobalSearchList.add(sb2);

								}
							}
							// Flashcards come last for each chapter and are gated by the card
							// flag.
							if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).isCardbool()){
								int flashcardsiz=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getFlashcardlist().size();
								for(int l=0;l<flashcardsiz;l++){
									int j=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getFlashcardlist().get(l).getOrderno();
									int taskid=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getFlashcardlist().get(l).getTaksid();
									String name=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getFlashcardlist().get(l).getFlashcardhtmlview();


									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
									sb2.setImage("flashcard");

									if(gas.isTablet())
										sb2.setTargetIntent("com.vellanex.busmath.flashcard");
									else
										sb2.setTargetIntent("com.vellanex.busmath.flashcard_slab");

									// Five-part id ending in the flashcard view name.
									sb2.setId(String.valueOf(id)+"&"+String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+name);
									Global.GlobalSearchList.add(sb2);

								}
							}

						}
					}


				}
				else
				{

					// Here getTotalModule() bounds chapters of appobj[0], and chapter entries form
					// the top level with halfCircleOuterActivity targets.
					for(int id=1;id<=gas.getTotalModule();id++)
					{
						SearchBean sb=new SearchBean();
						sb.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
						sb.setImage(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubimageview());
						sb.setId(String.valueOf(id));
						if(gas.isTablet())
							sb.setTargetIntent("com.vellanex.busmath.halfCircleOuterActivity");
						else
							sb.setTargetIntent("com.vellanex.busmath.halfCircleOuterActivity_slab");
						
						Global.GlobalSearchList.add(sb);

						// Only logged. This branch has no chapter loop, so no stored count affects
						// what is added.
						Log.d("submodulelength", "submodulelength"+sharedPreferences.getInt("totalsubmodule_"+Global.appid+"_"+id+"_"+userKey+"_", 0));

							// The content passes follow the same order as in the multi-module
							// branch: videos, quizzes, tutorials, flashcards.
							if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).isVideobool()){
								int videosiz=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().size();
								for(int l=0;l<videosiz;l++){
									int j=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getOrderno();
									int taskid=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getTaskid();
									
									// Use the first video source whose name contains "hd", otherwise the SD video
									String htmlname = "";

									if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getStreamingvideo().contains("hd"))
										htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getStreamingvideo();
									else if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getHdvideo().contains("hd"))
										htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getHdvideo();
									else if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getSdvideo().contains("hd"))
										htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getSdvideo();
									else if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getMobilevideo().contains("hd"))
										htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getMobilevideo();
									else if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getHttpvideo().contains("hd"))
										htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getHttpvideo();
									else 
										htmlname = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getSdvideo();
									
									
									
									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
									sb2.setImage("video");

									if(gas.isTablet())
										sb2.setTargetIntent("com.vellanex.busmath.videoViewActivity");
									else
										sb2.setTargetIntent("com.vellanex.busmath.videoViewActivity_slab");
									
									// There is no chapter part, so ids have four parts here and
									// five in the other branch. For example, chapter 2, order 1,
									// task 9 gives "2&1&9&" followed by the name.
									sb2.setId(String.valueOf(id)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+htmlname);
									Global.GlobalSearchList.add(sb2);

								}
							}
							if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).isQuizbool()){
								int quizsiz=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getQuizlist().size();
								for(int l=0;l<quizsiz;l++){
									int j=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getQuizlist().get(l).getOrderno();
									int taskid=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getQuizlist().get(l).getTaksid();
									String name=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getQuizlist().get(l).getQuizhtmlview();


									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
									sb2.setImage("quiz");

									if(gas.isTablet())
										sb2.setTargetIntent("com.vellanex.busmath.newQuiz");
									else
										sb2.setTargetIntent("com.vellanex.busmath.newQuiz_slab");
										
									
									// Four-part id ending in the quiz view name.
									sb2.setId(String.valueOf(id)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+name);
									Global.GlobalSearchList.add(sb2);

								}
							}

							if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).isTutorialbool()){
								int tutorialsiz=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getTutoriallist().size();
								for(int l=0;l<tutorialsiz;l++){
									int j=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getTutoriallist().get(l).getOrderno();
									int taskid=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getTutoriallist().get(l).getTaksid();
									String name=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getTutoriallist().get(l).getTutorialhtmlview();


									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
									sb2.setImage("tutorial");

									if(gas.isTablet())
										sb2.setTargetIntent("com.vellanex.busmath.tutorialActivity");
									else
										sb2.setTargetIntent("com.vellanex.busmath.tutorialActivity_slab");
										
									
									// Four-part id ending in the tutorial view name.
									sb2.setId(String.valueOf(id)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+name);
									Global.GlobalSearchList.add(sb2);

								}
							}
							if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).isCardbool()){
								int flashcardsiz=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getFlashcardlist().size();
								for(int l=0;l<flashcardsiz;l++){
									int j=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getFlashcardlist().get(l).getOrderno();
									int taskid=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getFlashcardlist().get(l).getTaksid();
									String name=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getFlashcardlist().get(l).getFlashcardhtmlview();


									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
									sb2.setImage("flashcard");

									if(gas.isTablet())
										sb2.setTargetIntent("com.vellanex.busmath.flashcard");
									else
										sb2.setTargetIntent("com.vellanex.busmath.flashcard_slab");
										

									// Four-part id ending in the flashcard view name.
									sb2.setId(String.valueOf(id)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+name);
									Global.GlobalSearchList.add(sb2);

								}
							}

						
					}


				}

			}

		}
		catch(Exception e){
			// Logs with the stack trace. Entries added before the failure stay in the list.
			Log.e("SearchListTotalModule()", "search list build stopped", e);
		}
	}
	
	/**
	 * Builds the channel level for the root at Global.rootid: each channel followed by its
	 * subjects. Positions here are 0-based, unlike the module builder.
	 */
	void getDataForGlobalSearchchannel(){
		// Exceptions are swallowed without logging. Any entries already added stay and block a
		// rebuild.
		try{
			// Set before the emptiness check, so it reads 1 even when an existing list is kept.
			Global.searchflag=1;
			if(Global.GlobalSearchList.size()<=0){
				
				
			// Global.rootid must index rootarray. An out-of-range value throws before anything is
			// added.
			Log.d("channela size","channelsize"+Global.rootarray.get(Global.rootid).getRootchannelBeans().size());
			for(int i=0;i< Global.rootarray.get(Global.rootid).getRootchannelBeans().size();i++){
				SearchBean sb=new SearchBean();
				sb.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelTitle());
				sb.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelimage());
				// 0-based, so the first channel's id is "0".
				sb.setId(String.valueOf(i));
				if(gas.isTablet())
					sb.setTargetIntent("com.vellanex.busmath.goSalesTrainActivity");
				else
					sb.setTargetIntent("com.vellanex.busmath.goSalesTrainActivity_slab");
				
				Global.GlobalSearchList.add(sb);
				
				
				for(int j=0;j< Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().size();j++){
					SearchBean sb1=new SearchBean();
					
					sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getSubjectname());
					sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getImagename());
					// Channel and subject positions, e.g. the second subject of the first channel
					// gives "0&1".
					sb1.setId(String.valueOf(i)+"&"+String.valueOf(j));
					if(gas.isTablet())
						sb1.setTargetIntent("com.vellanex.busmath.module");
					else
						sb1.setTargetIntent("com.vellanex.busmath.module_slab");
					
					// Each subject entry follows its channel entry, so the list reads channel, its
					// subjects, next channel.
					Global.GlobalSearchList.add(sb1);
				
				}
			}
			}
		}
		catch(Exception e){
			
		}
	}
	
	/**
	 * Builds the subject level for the single channel at Global.channelid under Global.rootid. It
	 * sets the flag to 2 and swallows exceptions the same way as the channel builder.
	 */
	void getDataForGlobalSearchSubject(){
		try{
			Global.searchflag=2;
			if(Global.GlobalSearchList.size()<=0){
				
				// Both Global.rootid and Global.channelid must be valid indexes. Otherwise the
				// first lookup throws and the list stays empty.
				for(int j=0;j< Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().size();j++){
					SearchBean sb1=new SearchBean();
					Log.d("loop", "loop"+Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
					sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
					sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getImagename());
					// The id is the 0-based subject index alone, because the channel is fixed by
					// Global.channelid.
					sb1.setId(String.valueOf(j));
					if(gas.isTablet())
						sb1.setTargetIntent("com.vellanex.busmath.module");
					else
						sb1.setTargetIntent("com.vellanex.busmath.module_slab");
					
					Global.GlobalSearchList.add(sb1);
				
				}
				// Logs the entry count, which equals the channel's subject count only if the list
				// started empty.
				Log.d("list size", "list size"+Global.GlobalSearchList.size());
			
			}
		}
		catch(Exception e){
			
		}
	}
}

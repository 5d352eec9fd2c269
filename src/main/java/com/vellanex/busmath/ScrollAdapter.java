/*
 * Supplies the item views for a module's sub-items and sends taps on them to the matching
 * activity. getView picks a layout from the device class, the screen size and the inner item count
 * kept by GlobalApplicationClass. It fills each MyView with a label, a circular icon ringed green
 * or grey from per-user progress flags in SecurePreferences, and its list position as the view id.
 * The click listener reads that id back, checks connectivity, and asks for a subscription flag
 * from the plain "subscription" preferences before opening any item except the first item of the
 * first module. After launching, it finishes the static HalfCircleOuterActivity.activity.
 * getRoundedCornerBitmap crops each icon to a circle and draws the ring, using a static tablet
 * flag that the constructor sets.
 */
package com.vellanex.busmath;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one module screen. The AdapterView listener interfaces are declared, but
 * every tap is handled by the OnClickListener that getView attaches to each inflated MyView.
 */
public class ScrollAdapter   extends BaseAdapter implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {
    private static final String TAG = ScrollAdapter.class.getSimpleName();
    /**
     * Only the size and elements of this list are used, by getCount and getItem. Labels and icons
     * come from the lists held by gas, so any position at or past gas's inner length is returned
     * as an unfilled view.
     */
    private List<MyBean> scrollViews;
    /**
     * Context used to inflate layouts, look up resources and drawables, show toasts and start
     * every launched activity.
     */
    Context cont;
    /**
     * Static, so it is shared by all instances and by the static getRoundedCornerBitmap. It stays
     * false until a constructor runs, and while false the ring is drawn with the phone stroke
     * width.
     */
    private static boolean istablet;
    /**
     * Application object holding the shared screen state: tablet flag, screen inches, current
     * module index, inner item count, label and image-name lists, and network status.
     */
    private GlobalApplicationClass gas;
    SharedPreferences.Editor editor,subscriptionEditor;
    /**
     * sharedPreferences is the encrypted store holding the user key, the per-item done flags,
     * module percentages and module lengths. sp is the plain "subscription" file whose boolean
     * gates the paid items.
     */
    private SharedPreferences sharedPreferences,sp;
    /**
     * Both lists are captured once in the constructor and indexed by position in getView and by
     * view id in the click handler. Each needs at least as many entries as gas's inner length, or
     * get() throws.
     */
    private ArrayList<String> TextArrayforOuterHalfCircleLocal;
    private ArrayList<String> imagenamelocal;
    /**
     * Written only by the tablet multi-item branch of getView; the other branches declare their
     * own local imageId instead.
     */
    int imageId;
    int requestCode=1001;
    private String userKey;
    /**
     * Construction order matters: gas must be read before istablet is set and before both lists
     * are copied. The preferences are opened here, so userKey reflects the stored value at
     * creation time and does not change if the key is saved later.
     */
    public ScrollAdapter  (List<MyBean> scrollViews, Context ctx) {
        this.scrollViews = scrollViews;
        this.cont=ctx;
        // Throws ClassCastException unless the application object is a GlobalApplicationClass.
        gas=(GlobalApplicationClass)cont.getApplicationContext();
        // Overwrites the shared static flag on every construction, so getRoundedCornerBitmap uses
        // the value from the most recently built adapter.
        istablet=gas.isTablet();
        Log.e("Tag..", "gas.getInnerlengthOfTextArrayforOuterHalfCircle() scrollViews "+gas.getInnerlengthOfTextArrayforOuterHalfCircle()+" "+scrollViews.size());
        TextArrayforOuterHalfCircleLocal=gas.getInnerTextArrayforOuterHalfCircle();
        imagenamelocal=gas.getImagename();
        // The encrypted file is named after the package, so its name differs per package. Every
        // progress key read below lives in this file, not in the plain "subscription" file.
        sharedPreferences = new SecurePreferences(cont, "sharedPreferences_"+cont.getPackageName());
        editor = sharedPreferences.edit();
        // With no stored user key this is the empty string. Every progress key then ends in a bare
        // underscore, and all progress is shared under that one key.
        userKey = sharedPreferences.getString("user_key", "");
        // Plain, private preferences read only for the subscription flag in the click handler.
        sp = cont.getSharedPreferences("subscription", Context.MODE_PRIVATE);
        subscriptionEditor = sp.edit();
    }

    @Override
    public int getCount() {
        // The row count comes from the bean list, while the content comes from gas. The two sizes
        // are not tied together here.
        return scrollViews.size();
    }

    @Override
    public MyBean getItem(int position) {
        return scrollViews.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; no stable ids are involved.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MyView currentView=null;
        final LayoutInflater inflater = (LayoutInflater) cont
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Tablets split at 9 screen inches. Below 9 they use the "_smalltab" layouts, otherwise
        // the plain ones. Phones use the "_slab" layouts. The inner item count then picks the
        // variant: more than 3 uses custom/myv, exactly 3 uses customforthree/myv3, and exactly 2
        // uses customfortwo/myv2.
        if(gas.isTablet())
        {
            if(gas.getScreenInches()<9.0)
            {
                if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()>3)
                {
                    currentView = (MyView) inflater.inflate(R.layout.custom_smalltab, viewGroup, false)
                            .findViewById(R.id.myv);
                }
                else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==3)
                {
                    currentView = (MyView) inflater.inflate(R.layout.customforthree_smalltab, viewGroup, false)
                            .findViewById(R.id.myv3);
                }
                else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==2)
                {
                    currentView = (MyView) inflater.inflate(R.layout.customfortwo_smalltab, viewGroup, false)
                            .findViewById(R.id.myv2);
                }
                else
                {
                    currentView = (MyView) inflater.inflate(R.layout.custom_smalltab, viewGroup, false)
                            .findViewById(R.id.myv);
                }

            }
            else
            {
                if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()>3)
                {
                    currentView = (MyView) inflater.inflate(R.layout.custom, viewGroup, false)
                            .findViewById(R.id.myv);
                }
                else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==3)
                {
                    currentView = (MyView) inflater.inflate(R.layout.customforthree, viewGroup, false)
                            .findViewById(R.id.myv3);
                }
                else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==2)
                {
                    currentView = (MyView) inflater.inflate(R.layout.customfortwo, viewGroup, false)
                            .findViewById(R.id.myv2);
                }
                else
                {
                    currentView = (MyView) inflater.inflate(R.layout.custom, viewGroup, false)
                            .findViewById(R.id.myv);
                }

            }
        }
        else
        {
            if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()>3)
            {
                currentView = (MyView) inflater.inflate(R.layout.custom_slab, viewGroup, false)
                        .findViewById(R.id.myv);
            }
            else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==3)
            {
                currentView = (MyView) inflater.inflate(R.layout.customforthree_slab, viewGroup, false)
                        .findViewById(R.id.myv3);
            }
            else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==2)
            {
                currentView = (MyView) inflater.inflate(R.layout.customfortwo_slab, viewGroup, false)
                        .findViewById(R.id.myv2);
            }
            else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1)
            {
                currentView = (MyView) inflater.inflate(R.layout.customforone_slab, viewGroup, false)
                        .findViewById(R.id.myv2);
            }
            else
            {
                currentView = (MyView) inflater.inflate(R.layout.custom_slab, viewGroup, false)
                        .findViewById(R.id.myv);
            }

        }



        Log.e("faraz", "userKey " + userKey);
        // The handler reads everything it needs from the tapped view's id. That id was set to the
        // position further down in getView, so it runs from 0 up to the inner length minus 1 for
        // filled rows.
        currentView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The connectivity helper is called just before the status string is read back
                // from gas. If the string equals "Not connected to Internet" in any letter case,
                // only a toast is shown and nothing is launched.
                NetworkStatus ns=new NetworkStatus();
                ns.getConnectivityStatusString(cont);

                if(gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet"))
                {
                    Toast.makeText(cont, cont.getString(R.string.network_error), Toast.LENGTH_LONG).show();
                }
                else
                {
                    // Stored 1-based. For example, tapping the third item (view id 2) stores 3.
                    gas.setClickInnerCircleTagId(v.getId()+1);
                    Log.e("gas.getTagIdModule() ",""+"currentView "+gas.getTagIdModule()+" "+v.getId()+" "+gas.getInnerlengthOfTextArrayforOuterHalfCircle()+" "+sharedPreferences.getBoolean("ModuleDone_"+(gas.getTagIdModule()+1)+"_"+v.getId()+"_"+userKey, false)+"Per "+ sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f));
                    int currentTagId = 0;
                    if(gas.getTagIdModule()!=0)
                    {
                        // Sum the item counts of the modules up to the current one
                        for(int x=0;x<=gas.getTagIdModule();x++)
                        {
                            Log.e("","Each module has : "+sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_"+x,0));
                            currentTagId = currentTagId + sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_"+x,0);
                        }
                        currentTagId = currentTagId + v.getId();
                        Log.e("","currentTagId has : "+currentTagId);
                    }
                    else
                    {
                        Log.e("","v.getId() : "+v.getId());
                    }
                    // Only view id 0 inside module index 0 takes this branch, which opens the item
                    // without looking at the subscription flag. Every other combination goes to
                    // the subscription check further down.
                    if(v.getId() == 0 && (gas.getTagIdModule() == 0))
                    {
                        if(v.getId() != 0)
                        {
                            if((v.getId()==gas.getInnerlengthOfTextArrayforOuterHalfCircle()+1))
                            {
                                Log.e("","if");
                                if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f)>=99)
                                {
                                    if(gas.isTablet())
                                    {
                                        cont.startActivity(new Intent("com.vellanex.busmath.congratulation"));
                                    }
                                    else
                                    {
                                        cont.startActivity(new Intent("com.vellanex.busmath.congratulation_slab"));
                                    }
                                    HalfCircleOuterActivity.activity.finish();
                                }
                                else
                                {
                                    Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
                                }
                            }
                            else
                            {
                                Log.e("","else ");
                                if(v.getId()==1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1)
                                {
                                    if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f)>=99)
                                    {
                                        if(gas.isTablet())
                                        {
                                            cont.startActivity(new Intent("com.vellanex.busmath.congratulation"));
                                        }
                                        else
                                        {
                                            cont.startActivity(new Intent("com.vellanex.busmath.congratulation_slab"));
                                        }
                                        HalfCircleOuterActivity.activity.finish();
                                    }
                                }
                                else
                                {
                                    if(gas.isTablet())
                                    {
                                        if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
                                        {
                                            cont.startActivity(new Intent("com.vellanex.busmath.videoViewActivity"));
                                        }
                                        else
                                        if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")))
                                        {
                                            cont.startActivity(new Intent("com.vellanex.busmath.newQuiz"));
                                        }
                                        else
                                        if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")))
                                        {
                                            Global.type="tutorial";

                                            cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity"));
                                        }
                                        else
                                        if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")))
                                        {
                                            cont.startActivity(new Intent("com.vellanex.busmath.flashcard"));
                                        }
                                        else if((gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")))
                                        {
                                            Global.type="knowstanderd";

                                            cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity"));
                                        }
                                    }
                                    else
                                    {
                                        if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
                                        {
                                            cont.startActivity(new Intent("com.vellanex.busmath.videoViewActivity_slab"));
                                        }
                                        else
                                        if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")))
                                        {
                                            cont.startActivity(new Intent("com.vellanex.busmath.newQuiz_slab"));
                                        }
                                        else
                                        if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")))
                                        {
                                            Global.type="tutorial";

                                            cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity_slab"));
                                        }
                                        else
                                        if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")))
                                        {
                                            cont.startActivity(new Intent("com.vellanex.busmath.flashcard_slab"));
                                        }
                                        else if((gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")))
                                        {
                                            Global.type="knowstanderd";

                                            cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity_slab"));
                                        }
                                    }
                                    HalfCircleOuterActivity.activity.finish();
                                }
                            }
                        }
                        else
                        {
                            // Direct dispatch for the first item of the first module. The device
                            // class picks the action family: tablets use the plain action strings
                            // and phones the "_slab" ones.
                            if(gas.isTablet())
                            {
                                // The checks run in order and the first match wins: image name
                                // "Video", then the label "Quiz", "Tutorial" or "FlashCard", then
                                // image name "knowstatnder". All comparisons ignore case. The
                                // image names are read live from gas, while the labels come from
                                // the list copied in the constructor.
                                if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
                                {
                                    cont.startActivity(new Intent("com.vellanex.busmath.videoViewActivity"));
                                }
                                else
                                if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")))
                                {
                                    cont.startActivity(new Intent("com.vellanex.busmath.newQuiz"));
                                }
                                else
                                if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")))
                                {
                                    // "Tutorial" and "knowstatnder" items start the same tutorial
                                    // action. The static Global.type is the only thing that
                                    // differs between them, so it has to be assigned before
                                    // startActivity.
                                    Global.type="tutorial";

                                    cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity"));
                                }
                                else
                                if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")))
                                {
                                    cont.startActivity(new Intent("com.vellanex.busmath.flashcard"));
                                }
                                else if((gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")))
                                {
                                    Global.type="knowstanderd";

                                    cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity"));
                                }
                            }
                            else
                            {
                                if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
                                {
                                    cont.startActivity(new Intent("com.vellanex.busmath.videoViewActivity_slab"));
                                }
                                else
                                if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")))
                                {
                                    cont.startActivity(new Intent("com.vellanex.busmath.newQuiz_slab"));
                                }
                                else
                                if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")))
                                {
                                    Global.type="tutorial";

                                    cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity_slab"));
                                }
                                else
                                if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")))
                                {
                                    cont.startActivity(new Intent("com.vellanex.busmath.flashcard_slab"));
                                }
                                else if((gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")))
                                {
                                    Global.type="knowstanderd";

                                    cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity_slab"));
                                }
                            }
                            // Runs even when none of the checks matched. In that case the host
                            // activity closes without any new activity being started.
                            HalfCircleOuterActivity.activity.finish();
                        }
                    }
                    else
                    {
                        // Items beyond the first one need an active subscription
                        if (sp.getBoolean("goslaes_subcription", false) ) {
                            if(v.getId() != 0)
                            {
                                // Completion path: a view id equal to the inner length plus one is
                                // treated as the finish entry. For example, with 4 items, id 5
                                // qualifies.
                                if((v.getId()==gas.getInnerlengthOfTextArrayforOuterHalfCircle()+1))
                                {
                                    Log.e("","if");
                                    // The module's percentage is stored under
                                    // modulePercentage_<module index + 1>_<userKey>. A value of 99
                                    // or more launches the congratulation screen for the device
                                    // class and closes the host. Below 99, only a toast is shown
                                    // and the host stays open.
                                    if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f)>=99)
                                    {
                                        if(gas.isTablet())
                                        {
                                            cont.startActivity(new Intent("com.vellanex.busmath.congratulation"));
                                        }
                                        else
                                        {
                                            cont.startActivity(new Intent("com.vellanex.busmath.congratulation_slab"));
                                        }
                                        HalfCircleOuterActivity.activity.finish();
                                    }
                                    else
                                    {
                                        Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
                                    }
                                }
                                else
                                {
                                    Log.e("","else ");
                                    // Single-item modules use view id 1 as the finish entry. The
                                    // same 99 percent threshold applies, and here a toast also
                                    // appears when the module is not complete.
                                    if(v.getId()==1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1)
                                    {
                                        if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f)>=99)
                                        {
                                            Log.e("","else 99");
                                            if(gas.isTablet())
                                            {
                                                cont.startActivity(new Intent("com.vellanex.busmath.congratulation"));
                                            }
                                            else
                                            {
                                                cont.startActivity(new Intent("com.vellanex.busmath.congratulation_slab"));
                                            }
                                            HalfCircleOuterActivity.activity.finish();
                                        }
                                        else
                                        {
                                            Log.e("","else else");
                                            Toast.makeText(cont,"Please complete all the levels",Toast.LENGTH_LONG).show();
                                        }
                                    }
                                    else
                                    {
                                        Log.e("","else else else");
                                        // Same ordered dispatch as the unrestricted path: video by
                                        // image name, then the Quiz, Tutorial and FlashCard
                                        // labels, then the "knowstatnder" image name.
                                        if(gas.isTablet())
                                        {
                                            if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
                                            {
                                                cont.startActivity(new Intent("com.vellanex.busmath.videoViewActivity"));
                                            }

                                            else
                                            if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")))
                                            {
                                                cont.startActivity(new Intent("com.vellanex.busmath.newQuiz"));

                                            }
                                            else
                                            if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")))
                                            {
                                                Global.type="tutorial";

                                                cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity"));
                                            }
                                            else
                                            if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")))
                                            {


                                                cont.startActivity(new Intent("com.vellanex.busmath.flashcard"));
                                            }

                                            else if((gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")))
                                            {
                                                Global.type="knowstanderd";

                                                cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity"));
                                            }
                                        }
                                        else
                                        {
                                            if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
                                            {
                                                cont.startActivity(new Intent("com.vellanex.busmath.videoViewActivity_slab"));
                                            }

                                            else
                                            if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")))
                                            {
                                                cont.startActivity(new Intent("com.vellanex.busmath.newQuiz_slab"));

                                            }

                                            else
                                            if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")))
                                            {
                                                Global.type="tutorial";

                                                cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity_slab"));
                                            }

                                            else
                                            if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")))
                                            {


                                                cont.startActivity(new Intent("com.vellanex.busmath.flashcard_slab"));
                                            }

                                            else if((gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")))
                                            {
                                                Global.type="knowstanderd";

                                                cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity_slab"));
                                            }

                                        }
                                        // Closes the host after the launch. If no check matched,
                                        // the host still closes with nothing new started.
                                        HalfCircleOuterActivity.activity.finish();
                                    }
                                }
                            }
                            else
                            {
                                // Subscribed users tapping view id 0 in a later module reach this
                                // plain dispatch, with no completion check.
                                if(gas.isTablet())
                                {
                                    if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
                                    {
                                        cont.startActivity(new Intent("com.vellanex.busmath.videoViewActivity"));
                                    }
                                    else
                                    if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")))
                                    {
                                        cont.startActivity(new Intent("com.vellanex.busmath.newQuiz"));
                                    }
                                    else
                                    if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")))
                                    {
                                        Global.type="tutorial";

                                        cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity"));
                                    }
                                    else
                                    if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")))
                                    {
                                        cont.startActivity(new Intent("com.vellanex.busmath.flashcard"));
                                    }
                                    else if((gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")))
                                    {
                                        Global.type="knowstanderd";

                                        cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity"));
                                    }
                                }
                                else
                                {
                                    if(gas.getImagename().get(v.getId()).equalsIgnoreCase("Video"))
                                    {
                                        cont.startActivity(new Intent("com.vellanex.busmath.videoViewActivity_slab"));
                                    }
                                    else
                                    if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")))
                                    {
                                        cont.startActivity(new Intent("com.vellanex.busmath.newQuiz_slab"));
                                    }
                                    else
                                    if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")))
                                    {
                                        Global.type="tutorial";

                                        cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity_slab"));
                                    }
                                    else
                                    if((TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")))
                                    {
                                        cont.startActivity(new Intent("com.vellanex.busmath.flashcard_slab"));
                                    }
                                    else if((gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")))
                                    {
                                        Global.type="knowstanderd";

                                        cont.startActivity(new Intent("com.vellanex.busmath.tutorialActivity_slab"));
                                    }
                                }
                                HalfCircleOuterActivity.activity.finish();
                            }
                        }
                        else
                        {

                            // The caller name is recorded in gas before the purchase screen
                            // starts, and the host activity is then closed.
                            gas.setFromWhereSubscriptionCall("HalfCircleOuterActivity");
                            cont.startActivity(new Intent(cont,MasterInAppClass.class));
                            HalfCircleOuterActivity.activity.finish();

                        }
                    }
                }


            }
        });
        Log.e("Tag",""+position+" "+gas.getTagIdModule()+"  "+TextArrayforOuterHalfCircleLocal+" "+sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+(gas.getTagIdModule()+1)+"_"+userKey,false));
        // Filling happens only for positions below the inner length. Each filled view gets its
        // position as its id, which is what the click handler reads back later.
        if( gas.isTablet())
        {
            if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1)
            {
                if(position<gas.getInnerlengthOfTextArrayforOuterHalfCircle())
                {
                    currentView.setText(cont.getResources().getString(R.string.strVideo));
                    currentView.setId(position);
                    // For the tablet single-item case, the drawable is found by a built name
                    // instead of the image-name list. For example, position 0 in module index 2
                    // looks up "sub_task_1_3".
                    int imageId=cont.getResources().getIdentifier("sub_task_"+(position+1)+"_"+(gas.getTagIdModule()+1), "drawable",cont.getPackageName());
                    Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
                    // For this case the ring is green only when both the video flag and the quiz
                    // flag are true. These keys leave out Global.appid, while every other branch
                    // puts it into the key.
                    if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {

                        if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                            icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                        } else {
                            icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                        }
                    } else {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                    }
                    currentView.setBt(icon);
                }

            }
            else
            {
                if (position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
                    // The label is taken from the list copied in the constructor, so changes to
                    // gas's list after construction are not reflected here.
                    currentView.setText(TextArrayforOuterHalfCircleLocal.get(position));
                    currentView.setId(position);
                    // The drawable is looked up by the image name stored at the same position.
                    imageId = cont.getResources().getIdentifier(imagenamelocal.get(position), "drawable", cont.getPackageName());
                    Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
                    // Keys follow <Kind>DoneOrNot_<appid>_<module index + 1>_<position +
                    // 1>_<userKey>. The ring is green if any one of the video, quiz, tutorial,
                    // know-to-standards or flashcard flags is true, and grey otherwise.
                    if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                    }
                    currentView.setBt(icon);
                }
            }
        }
        else
        {
            // On phones a single item is labelled with the strVideo string. Unlike the tablet
            // case, its icon still comes from the image-name list, and the same any-flag rule
            // decides the ring colour.
            if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1)
            {



                if(position<gas.getInnerlengthOfTextArrayforOuterHalfCircle())
                {
                    currentView.setText(cont.getResources().getString(R.string.strVideo));
                    currentView.setId(position);
                    int imageId=cont.getResources().getIdentifier(imagenamelocal.get(position), "drawable",cont.getPackageName());
                    Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
                    if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                    }
                    currentView.setBt(icon);
                }
            }
            else
            {
                // Phone multi-item case: it matches the tablet multi-item branch, except that it
                // uses a local imageId.
                if(position<gas.getInnerlengthOfTextArrayforOuterHalfCircle())
                {
                    currentView.setText(TextArrayforOuterHalfCircleLocal.get(position));
                    currentView.setId(position);
                    int imageId=cont.getResources().getIdentifier(imagenamelocal.get(position), "drawable",cont.getPackageName());
                    Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
                    if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                    } else {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                    }
                    currentView.setBt(icon);
                }

            }



        }

        // The returned view is the MyView found inside the inflated layout, not the layout's root.
        // Any position at or past the inner length is returned without label, icon or assigned id.
        return currentView;
    }


    /**
     * Returns a new ARGB_8888 bitmap 8 pixels larger in each dimension than the input. The input
     * is drawn at offset (4, 4) and cropped to a centred circle, then a coloured ring is traced on
     * that circle's edge. The input bitmap must not be null, because its width is read first.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int color) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // The shorter side decides the radius, so a non-square icon loses the edges of its longer
        // side. For example, a 100x80 icon gives radius 40.
        int radius = Math.min(h / 2, w / 2);
        // The 4-pixel border on each side leaves room for the stroke, which is centred on the
        // circle's edge. With width 6, 3 pixels extend outward and fit inside the 4-pixel border.
        Bitmap output = Bitmap.createBitmap(w + 8, h + 8, Bitmap.Config.ARGB_8888);

        Paint p = new Paint();
        p.setAntiAlias(true);

        Canvas c = new Canvas(output);
        // Starts the canvas fully transparent, so that SRC_IN later keeps only the pixels that
        // fall inside the circle.
        c.drawARGB(0, 0, 0, 0);
        p.setStyle(Paint.Style.FILL);

        // The circle is drawn in the paint's default colour and acts only as a mask. Its centre is
        // shifted by the same 4 pixels as the bitmap. For example, a 100x80 icon has its centre at
        // (54, 44).
        c.drawCircle(w / 2 + 4, h / 2 + 4, radius, p);

        // SRC_IN keeps source pixels only where the destination already has coverage, so the icon
        // shows only inside the mask circle.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(bitmap, 4, 4, p);
        // The transfer mode must be cleared before the ring is drawn. Otherwise the ring would
        // show only where it overlaps the icon.
        p.setXfermode(null);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(color);
        // Uses the static flag set by the most recent constructor: 3 pixels on tablets, 6
        // elsewhere.
        if (istablet) {
            p.setStrokeWidth(3);
        } else {
            p.setStrokeWidth(6);
        }
        // The ring follows exactly the mask circle, so it covers the cropped icon's edge in green
        // or grey.
        c.drawCircle(w / 2 + 4, h / 2 + 4, radius, p);

        return output;
    }
    /**
     * Left empty; selection is not used by this adapter.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Left empty; taps arrive through each MyView's own OnClickListener instead.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}

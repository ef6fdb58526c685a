/*
 * Binds the find_make_item layout, a RelativeLayout root holding text, image, divider and
 * container views, to twenty-one public fields. inflate builds the tree from the layout resource
 * and can attach it, then passes the root to bind, which may also receive a root inflated
 * elsewhere. bind resolves every child by id in a fixed order and stops at the first one that is
 * absent. Only when all twenty are found does it build the immutable binding through the private
 * constructor.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class FindMakeItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; the public rootLayout field holds the same object.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Declared as plain View, so any widget class carrying bot_x_bg in the layout passes the
     * lookup.
     */
    @androidx.annotation.NonNull
    public final android.view.View botXBg;

    @androidx.annotation.NonNull
    public final android.widget.TextView hyTexMake;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ktMake;

    @androidx.annotation.NonNull
    public final android.widget.TextView ktTimeMake;

    @androidx.annotation.NonNull
    public final android.widget.ImageView labaMake;

    @androidx.annotation.NonNull
    public final android.widget.TextView labaMakeCenter;

    @androidx.annotation.NonNull
    public final android.widget.TextView labaMakeCenterNum;

    @androidx.annotation.NonNull
    public final android.widget.TextView labaMakeCenterPcmo;

    @androidx.annotation.NonNull
    public final android.widget.TextView labaMakeCenterPcname;

    @androidx.annotation.NonNull
    public final android.widget.TextView labaMakeGz;

    @androidx.annotation.NonNull
    public final android.widget.TextView labaMakeRight;

    @androidx.annotation.NonNull
    public final android.widget.TextView labaMakeRightNum;

    @androidx.annotation.NonNull
    public final android.widget.TextView labaMakeRightPcmo;

    @androidx.annotation.NonNull
    public final android.widget.TextView labaMakeRightPcname;

    @androidx.annotation.NonNull
    public final android.widget.TextView labaMakeTex;

    /**
     * Unlike the TextView and ImageView fields, this is typed as LinearLayout; a view under
     * make_bot of another class makes bind throw ClassCastException at the assignment.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout makeBot;

    /**
     * makeBotXian1 and makeBotXian2 are typed as plain View, so they accept any widget class the
     * layout puts under those ids.
     */
    @androidx.annotation.NonNull
    public final android.view.View makeBotXian1;

    @androidx.annotation.NonNull
    public final android.view.View makeBotXian2;

    @androidx.annotation.NonNull
    public final android.widget.TextView makeCenterBody;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it equals getRoot() and
     * either can be used.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout makeTopHed;

    /**
     * Arguments run in the same order as the lookups in bind, with rootView first and rootLayout
     * just before makeTopHed; swapping two TextView arguments would still compile and bind the
     * wrong views.
     */
    private FindMakeItemBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
                                @androidx.annotation.NonNull android.view.View botXBg,
                                @androidx.annotation.NonNull android.widget.TextView hyTexMake,
                                @androidx.annotation.NonNull android.widget.ImageView ktMake,
                                @androidx.annotation.NonNull android.widget.TextView ktTimeMake,
                                @androidx.annotation.NonNull android.widget.ImageView labaMake,
                                @androidx.annotation.NonNull android.widget.TextView labaMakeCenter,
                                @androidx.annotation.NonNull android.widget.TextView labaMakeCenterNum,
                                @androidx.annotation.NonNull android.widget.TextView labaMakeCenterPcmo,
                                @androidx.annotation.NonNull android.widget.TextView labaMakeCenterPcname,
                                @androidx.annotation.NonNull android.widget.TextView labaMakeGz,
                                @androidx.annotation.NonNull android.widget.TextView labaMakeRight,
                                @androidx.annotation.NonNull android.widget.TextView labaMakeRightNum,
                                @androidx.annotation.NonNull android.widget.TextView labaMakeRightPcmo,
                                @androidx.annotation.NonNull android.widget.TextView labaMakeRightPcname,
                                @androidx.annotation.NonNull android.widget.TextView labaMakeTex,
                                @androidx.annotation.NonNull android.widget.LinearLayout makeBot,
                                @androidx.annotation.NonNull android.view.View makeBotXian1,
                                @androidx.annotation.NonNull android.view.View makeBotXian2,
                                @androidx.annotation.NonNull android.widget.TextView makeCenterBody,
                                @androidx.annotation.NonNull android.widget.RelativeLayout rootLayout,
                                @androidx.annotation.NonNull android.widget.RelativeLayout makeTopHed) {
        this.rootView = rootView;
        this.botXBg = botXBg;
        this.hyTexMake = hyTexMake;
        this.ktMake = ktMake;
        this.ktTimeMake = ktTimeMake;
        this.labaMake = labaMake;
        this.labaMakeCenter = labaMakeCenter;
        this.labaMakeCenterNum = labaMakeCenterNum;
        this.labaMakeCenterPcmo = labaMakeCenterPcmo;
        this.labaMakeCenterPcname = labaMakeCenterPcname;
        this.labaMakeGz = labaMakeGz;
        this.labaMakeRight = labaMakeRight;
        this.labaMakeRightNum = labaMakeRightNum;
        this.labaMakeRightPcmo = labaMakeRightPcmo;
        this.labaMakeRightPcname = labaMakeRightPcname;
        this.labaMakeTex = labaMakeTex;
        this.makeBot = makeBot;
        this.makeBotXian1 = makeBotXian1;
        this.makeBotXian2 = makeBotXian2;
        this.makeCenterBody = makeCenterBody;
        this.rootLayout = rootLayout;
        this.makeTopHed = makeTopHed;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FindMakeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FindMakeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent, when given, is used only to build the root's
        // layout parameters, and attaching happens through addView so bind receives the layout's
        // own root rather than the parent. parent must be non-null if attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.find_make_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FindMakeItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the id of the lookup in progress; the labeled block is left with break as soon as
        // one view is missing, so after the block id names exactly the view that was not found.
        int id;
        missingId:
        {
            // Lookups run in alphabetical order of the id names, and each checks for null before
            // the next starts; if both kt_make and make_top_hed are absent, only kt_make is
            // reported.
            id = R.id.bot_x_bg;
            // findChildViewById searches below rootView and returns null when nothing carries the
            // id; its result is cast to the declared local type, so an id on a widget of another
            // class throws ClassCastException rather than breaking out.
            android.view.View botXBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (botXBg == null) {
                break missingId;
            }

            id = R.id.hy_tex_make;
            android.widget.TextView hyTexMake = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hyTexMake == null) {
                break missingId;
            }

            id = R.id.kt_make;
            android.widget.ImageView ktMake = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ktMake == null) {
                break missingId;
            }

            id = R.id.kt_time_make;
            android.widget.TextView ktTimeMake = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ktTimeMake == null) {
                break missingId;
            }

            // labaMake is an ImageView while the labaMake siblings that follow are TextViews; the
            // declared type of each local must match the widget class in find_make_item.
            id = R.id.laba_make;
            android.widget.ImageView labaMake = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labaMake == null) {
                break missingId;
            }

            id = R.id.laba_make_center;
            android.widget.TextView labaMakeCenter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labaMakeCenter == null) {
                break missingId;
            }

            id = R.id.laba_make_center_num;
            android.widget.TextView labaMakeCenterNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labaMakeCenterNum == null) {
                break missingId;
            }

            id = R.id.laba_make_center_pcmo;
            android.widget.TextView labaMakeCenterPcmo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labaMakeCenterPcmo == null) {
                break missingId;
            }

            id = R.id.laba_make_center_pcname;
            android.widget.TextView labaMakeCenterPcname = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labaMakeCenterPcname == null) {
                break missingId;
            }

            id = R.id.laba_make_gz;
            android.widget.TextView labaMakeGz = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labaMakeGz == null) {
                break missingId;
            }

            id = R.id.laba_make_right;
            android.widget.TextView labaMakeRight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labaMakeRight == null) {
                break missingId;
            }

            id = R.id.laba_make_right_num;
            android.widget.TextView labaMakeRightNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labaMakeRightNum == null) {
                break missingId;
            }

            id = R.id.laba_make_right_pcmo;
            android.widget.TextView labaMakeRightPcmo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labaMakeRightPcmo == null) {
                break missingId;
            }

            id = R.id.laba_make_right_pcname;
            android.widget.TextView labaMakeRightPcname = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labaMakeRightPcname == null) {
                break missingId;
            }

            id = R.id.laba_make_tex;
            android.widget.TextView labaMakeTex = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labaMakeTex == null) {
                break missingId;
            }

            // make_bot is expected to be a LinearLayout; the two divider lookups that follow
            // accept any View.
            id = R.id.make_bot;
            android.widget.LinearLayout makeBot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (makeBot == null) {
                break missingId;
            }

            id = R.id.make_bot_xian1;
            android.view.View makeBotXian1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (makeBotXian1 == null) {
                break missingId;
            }

            id = R.id.make_bot_xian2;
            android.view.View makeBotXian2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (makeBotXian2 == null) {
                break missingId;
            }

            id = R.id.make_center_body;
            android.widget.TextView makeCenterBody = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (makeCenterBody == null) {
                break missingId;
            }

            // The cast happens here, after nineteen lookups have passed, so a root that is not a
            // RelativeLayout fails with ClassCastException only once every earlier child was
            // found.
            android.widget.RelativeLayout rootLayout = (android.widget.RelativeLayout) rootView;

            id = R.id.make_top_hed;
            android.widget.RelativeLayout makeTopHed = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (makeTopHed == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the root is cast again for the
            // private rootView field, giving getRoot() and rootLayout the same instance.
            return new FindMakeItemBinding((android.widget.RelativeLayout) rootView, botXBg, hyTexMake, ktMake, ktTimeMake, labaMake, labaMakeCenter, labaMakeCenterNum, labaMakeCenterPcmo, labaMakeCenterPcname, labaMakeGz, labaMakeRight, labaMakeRightNum, labaMakeRightPcmo, labaMakeRightPcname, labaMakeTex, makeBot, makeBotXian1, makeBotXian2, makeCenterBody, rootLayout, makeTopHed);
        }
        // Runs only after a break; getResourceName turns the saved int id into its full resource
        // name, such as one ending in id/make_top_hed, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException rather than a null field, so callers
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

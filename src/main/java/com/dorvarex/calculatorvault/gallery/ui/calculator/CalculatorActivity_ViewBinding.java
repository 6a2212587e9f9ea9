/*
 * Connects the calculator layout to CalculatorActivity. The constructor first writes the display
 * TextView and a TextureView into the activity's own fields. It then looks up nineteen button
 * views, keeps each in a field here, and gives each its own listener, which forwards clicks to the
 * activity's click method. The buttonSeven view also gets a long-press listener routed to
 * longClick. All the wiring happens in the constructor, so the activity's fields and the listeners
 * are live as soon as this binder is built. Nothing here undoes that later.
 */
package com.dorvarex.calculatorvault.gallery.ui.calculator;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class CalculatorActivity_ViewBinding implements Unbinder {
    /**
     * Each field holds the view found for one button, so the binder keeps a reference to every
     * view it attached a listener to.
     */
    public final View buttonEight;
    public final View buttonEighteen;
    public final View buttonEleven;
    public final View buttonFifteen;
    public final View buttonFive;
    public final View buttonFour;
    public final View buttonFourteen;
    public final View buttonNine;
    public final View buttonNineteen;
    public final View buttonOne;
    public final View buttonSeven;
    public final View buttonSeventeen;
    public final View buttonSix;
    public final View buttonSixteen;
    public final View buttonTen;
    public final View buttonThirteen;
    public final View buttonThree;
    public final View buttonTwelve;
    public final View buttonTwo;

    /**
     * view is the root searched for every ID. Each lookup also passes a text naming the field or
     * method being bound, for the helper to use about that target.
     */
    public CalculatorActivity_ViewBinding(CalculatorActivity calculatorActivity, View view) {
        // These two lookups fill fields on the activity itself rather than on the binder. The
        // activity therefore holds its display and texture view once construction returns.
        calculatorActivity.tvDisplay = ButterKnifeUtils.findRequiredViewAsType(view, 2131362171, "field 'tvDisplay'", TextView.class);
        // This is a two-step lookup: first find the required view, then cast it to TextureView.
        // Both calls get the same ID and description.
        calculatorActivity.textureView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362871, "field 'textureView'"), 2131362871, "field 'textureView'", TextureView.class);
        // Every button follows the same three steps: find the view by ID, store it in its field,
        // then attach a new listener instance bound to calculatorActivity.
        View one = ButterKnifeUtils.findRequiredView(view, 2131362105, "method 'click'");
        this.buttonOne = one;
        one.setOnClickListener(new ButtonOneClickListener(calculatorActivity));
        View two = ButterKnifeUtils.findRequiredView(view, 2131362653, "method 'click'");
        this.buttonTwo = two;
        two.setOnClickListener(new ButtonTwoClickListener(calculatorActivity));
        View three = ButterKnifeUtils.findRequiredView(view, 2131362517, "method 'click'");
        this.buttonThree = three;
        three.setOnClickListener(new ButtonThreeClickListener(calculatorActivity));
        View four = ButterKnifeUtils.findRequiredView(view, 2131362554, "method 'click'");
        this.buttonFour = four;
        four.setOnClickListener(new ButtonFourClickListener(calculatorActivity));
        View five = ButterKnifeUtils.findRequiredView(view, 2131362190, "method 'click'");
        this.buttonFive = five;
        five.setOnClickListener(new ButtonFiveClickListener(calculatorActivity));
        View six = ButterKnifeUtils.findRequiredView(view, 2131362150, "method 'click'");
        this.buttonSix = six;
        six.setOnClickListener(new ButtonSixClickListener(calculatorActivity));
        // The description names both click and longClick because this one view is given two
        // listeners, one for taps and one for long presses.
        View seven = ButterKnifeUtils.findRequiredView(view, 2131362231, "method 'click' and method 'longClick'");
        this.buttonSeven = seven;
        // Both listeners are set on the same view. Because the long-press handler returns the
        // activity's longClick result, a consumed long press suppresses the tap that would
        // otherwise follow.
        seven.setOnClickListener(new ButtonSevenClickListener(calculatorActivity));
        seven.setOnLongClickListener(new ButtonSevenLongClickListener(calculatorActivity));
        View eight = ButterKnifeUtils.findRequiredView(view, 2131362624, "method 'click'");
        this.buttonEight = eight;
        eight.setOnClickListener(new ButtonEightClickListener(calculatorActivity));
        View nine = ButterKnifeUtils.findRequiredView(view, 2131362111, "method 'click'");
        this.buttonNine = nine;
        nine.setOnClickListener(new ButtonNineClickListener(calculatorActivity));
        // The remaining buttons, ten through nineteen, are wired exactly like the first six. They
        // only tap into click and have no long-press handling.
        View ten = ButterKnifeUtils.findRequiredView(view, 2131362070, "method 'click'");
        this.buttonTen = ten;
        ten.setOnClickListener(new ButtonTenClickListener(calculatorActivity));
        View eleven = ButterKnifeUtils.findRequiredView(view, 2131362071, "method 'click'");
        this.buttonEleven = eleven;
        eleven.setOnClickListener(new ButtonElevenClickListener(calculatorActivity));
        View twelve = ButterKnifeUtils.findRequiredView(view, 2131362072, "method 'click'");
        this.buttonTwelve = twelve;
        twelve.setOnClickListener(new ButtonTwelveClickListener(calculatorActivity));
        View thirteen = ButterKnifeUtils.findRequiredView(view, 2131362073, "method 'click'");
        this.buttonThirteen = thirteen;
        thirteen.setOnClickListener(new ButtonThirteenClickListener(calculatorActivity));
        View fourteen = ButterKnifeUtils.findRequiredView(view, 2131362074, "method 'click'");
        this.buttonFourteen = fourteen;
        fourteen.setOnClickListener(new ButtonFourteenClickListener(calculatorActivity));
        View fifteen = ButterKnifeUtils.findRequiredView(view, 2131362075, "method 'click'");
        this.buttonFifteen = fifteen;
        fifteen.setOnClickListener(new ButtonFifteenClickListener(calculatorActivity));
        View sixteen = ButterKnifeUtils.findRequiredView(view, 2131362076, "method 'click'");
        this.buttonSixteen = sixteen;
        sixteen.setOnClickListener(new ButtonSixteenClickListener(calculatorActivity));
        View seventeen = ButterKnifeUtils.findRequiredView(view, 2131362077, "method 'click'");
        this.buttonSeventeen = seventeen;
        seventeen.setOnClickListener(new ButtonSeventeenClickListener(calculatorActivity));
        View eighteen = ButterKnifeUtils.findRequiredView(view, 2131362078, "method 'click'");
        this.buttonEighteen = eighteen;
        eighteen.setOnClickListener(new ButtonEighteenClickListener(calculatorActivity));
        View nineteen = ButterKnifeUtils.findRequiredView(view, 2131362079, "method 'click'");
        this.buttonNineteen = nineteen;
        nineteen.setOnClickListener(new ButtonNineteenClickListener(calculatorActivity));
    }

    /**
     * Empty, so the listeners and the views written into the activity are not cleared. They stay
     * attached after this returns.
     */
    @Override
    public void unbind() {
    }
}

/*
 * Holds typed references to the views of the dialog_new_ice_world_box layout and offers static
 * entry points that either inflate that layout or attach to a copy of it that is already inflated.
 * Every inflate and bind path ends in the data binding base class and passes
 * R.layout.dialog_new_ice_world_box, so the library can resolve the binding for this layout. The
 * overloads that take no component argument fill in DataBindingUtil.getDefaultComponent() and then
 * call the deprecated overload that does take one. The constructor receives each view as a
 * positional argument and stores it in a final field, so every reference stays fixed for the life
 * of the binding. Most fields belong to groups repeated for the indices 1 to 12 (effect, gift,
 * price and select); the rest are single images, texts, guidelines and animation views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;

/**
 * The class is abstract, so callers get instances through the static inflate and bind methods
 * below, which return whatever the data binding base class builds for this layout id, rather than
 * by calling the constructor.
 */
public abstract class DialogNewIceWorldBoxBinding extends ViewDataBinding {
  /**
   * Fields are declared in ASCII order of their names, where digits and upper-case letters sort
   * before lower-case ones. That is why gift10 to gift12 come before gift1, bg1Svga comes before
   * bgIv, and giftTLine comes before giftsIv. Keep this order when adding a field, and keep the
   * constructor's parameter list and its assignments in the same order, so the three lists can
   * still be checked against each other line by line.
   */
  @NonNull
  public final Guideline balanceTLine;

  @NonNull
  public final AppCompatTextView balanceTv;

  /**
   * bg1Svga is one of two SVGAImageView fields; pointSvga is the other. Both come from the SVGA
   * player library, whose views play SVGA animation files instead of showing a fixed drawable.
   * Starting, stopping and loading those animations happens in the calling code, not in this
   * binding.
   */
  @NonNull
  public final SVGAImageView bg1Svga;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final Guideline bgTLine;

  /**
   * closeIv is a plain AppCompat image view. No click listener or other behaviour is attached
   * anywhere in this class, so whatever closing it does is wired up by the code that holds the
   * binding.
   */
  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * Although their names end in Iv, costHundredIv, costOneIv and costTenIv are AppCompatTextView
   * instances, so callers set text on them and not image resources. The declared field type, not
   * the suffix, decides which setters compile.
   */
  @NonNull
  public final AppCompatTextView costHundredIv;

  @NonNull
  public final AppCompatTextView costOneIv;

  @NonNull
  public final AppCompatTextView costTenIv;

  @NonNull
  public final AppCompatImageView descIv;

  @NonNull
  public final Guideline descTLine;

  /**
   * drawAnim is the first of three AnimEffectView fields; giftAnim and pointAnim are the others.
   * The type comes from the app's avroom widget package, so how these views animate is defined
   * there and not here.
   */
  @NonNull
  public final AnimEffectView drawAnim;

  @NonNull
  public final Guideline drawSLine;

  @NonNull
  public final Guideline drawTLine;

  /**
   * effect1Iv to effect12Iv give one image view per index from 1 to 12. Because of the ASCII
   * ordering, the declarations run 10, 11, 12, 1, 2 up to 9. Code that walks them in numeric order
   * must map each index to its field explicitly and cannot rely on declaration order.
   */
  @NonNull
  public final AppCompatImageView effect10Iv;

  @NonNull
  public final AppCompatImageView effect11Iv;

  @NonNull
  public final AppCompatImageView effect12Iv;

  @NonNull
  public final AppCompatImageView effect1Iv;

  @NonNull
  public final AppCompatImageView effect2Iv;

  @NonNull
  public final AppCompatImageView effect3Iv;

  @NonNull
  public final AppCompatImageView effect4Iv;

  @NonNull
  public final AppCompatImageView effect5Iv;

  @NonNull
  public final AppCompatImageView effect6Iv;

  @NonNull
  public final AppCompatImageView effect7Iv;

  @NonNull
  public final AppCompatImageView effect8Iv;

  @NonNull
  public final AppCompatImageView effect9Iv;

  /**
   * Every index from 1 to 12 has five gift members: four Guideline fields ending in BLine, ELine,
   * SLine and TLine, plus one giftNIv image view. Guidelines are invisible ConstraintLayout
   * helpers that draw nothing themselves; other views in the layout can be constrained to them.
   * Here they are exposed only as fields for the caller to read or adjust.
   */
  @NonNull
  public final Guideline gift10BLine;

  @NonNull
  public final Guideline gift10ELine;

  @NonNull
  public final AppCompatImageView gift10Iv;

  @NonNull
  public final Guideline gift10SLine;

  @NonNull
  public final Guideline gift10TLine;

  @NonNull
  public final Guideline gift11BLine;

  @NonNull
  public final Guideline gift11ELine;

  @NonNull
  public final AppCompatImageView gift11Iv;

  @NonNull
  public final Guideline gift11SLine;

  @NonNull
  public final Guideline gift11TLine;

  @NonNull
  public final Guideline gift12BLine;

  @NonNull
  public final Guideline gift12ELine;

  @NonNull
  public final AppCompatImageView gift12Iv;

  @NonNull
  public final Guideline gift12SLine;

  @NonNull
  public final Guideline gift12TLine;

  @NonNull
  public final Guideline gift1BLine;

  @NonNull
  public final Guideline gift1ELine;

  @NonNull
  public final AppCompatImageView gift1Iv;

  @NonNull
  public final Guideline gift1SLine;

  @NonNull
  public final Guideline gift1TLine;

  @NonNull
  public final Guideline gift2BLine;

  @NonNull
  public final Guideline gift2ELine;

  @NonNull
  public final AppCompatImageView gift2Iv;

  @NonNull
  public final Guideline gift2SLine;

  @NonNull
  public final Guideline gift2TLine;

  @NonNull
  public final Guideline gift3BLine;

  @NonNull
  public final Guideline gift3ELine;

  @NonNull
  public final AppCompatImageView gift3Iv;

  @NonNull
  public final Guideline gift3SLine;

  @NonNull
  public final Guideline gift3TLine;

  @NonNull
  public final Guideline gift4BLine;

  @NonNull
  public final Guideline gift4ELine;

  @NonNull
  public final AppCompatImageView gift4Iv;

  @NonNull
  public final Guideline gift4SLine;

  @NonNull
  public final Guideline gift4TLine;

  @NonNull
  public final Guideline gift5BLine;

  @NonNull
  public final Guideline gift5ELine;

  @NonNull
  public final AppCompatImageView gift5Iv;

  @NonNull
  public final Guideline gift5SLine;

  @NonNull
  public final Guideline gift5TLine;

  @NonNull
  public final Guideline gift6BLine;

  @NonNull
  public final Guideline gift6ELine;

  @NonNull
  public final AppCompatImageView gift6Iv;

  @NonNull
  public final Guideline gift6SLine;

  @NonNull
  public final Guideline gift6TLine;

  @NonNull
  public final Guideline gift7BLine;

  @NonNull
  public final Guideline gift7ELine;

  @NonNull
  public final AppCompatImageView gift7Iv;

  @NonNull
  public final Guideline gift7SLine;

  @NonNull
  public final Guideline gift7TLine;

  @NonNull
  public final Guideline gift8BLine;

  @NonNull
  public final Guideline gift8ELine;

  @NonNull
  public final AppCompatImageView gift8Iv;

  @NonNull
  public final Guideline gift8SLine;

  @NonNull
  public final Guideline gift8TLine;

  @NonNull
  public final Guideline gift9BLine;

  @NonNull
  public final Guideline gift9ELine;

  @NonNull
  public final AppCompatImageView gift9Iv;

  @NonNull
  public final Guideline gift9SLine;

  @NonNull
  public final Guideline gift9TLine;

  /**
   * giftAnim is the second AnimEffectView, sitting between the numbered gift members and the
   * unnumbered gift guidelines in the ASCII order.
   */
  @NonNull
  public final AnimEffectView giftAnim;

  @NonNull
  public final Guideline giftBg3TLine;

  @NonNull
  public final Guideline giftBgTLine;

  @NonNull
  public final Guideline giftTLine;

  /**
   * giftsIv is a single image view separate from the twelve numbered giftNIv views, and no
   * guideline group is named after it.
   */
  @NonNull
  public final AppCompatImageView giftsIv;

  /**
   * hundredView, oneView and tenView are image views whose names mirror costHundredIv, costOneIv
   * and costTenIv. Nothing in this binding links the two sets, so any pairing between them exists
   * only in the calling code.
   */
  @NonNull
  public final AppCompatImageView hundredView;

  @NonNull
  public final Guideline jepackTLine;

  @NonNull
  public final AppCompatImageView oneView;

  /**
   * pointAnim and pointSvga are the only fields with both an AnimEffectView and an SVGAImageView
   * under one name prefix. They are separate views, and this class keeps no link between them.
   */
  @NonNull
  public final AnimEffectView pointAnim;

  @NonNull
  public final SVGAImageView pointSvga;

  @NonNull
  public final Guideline pointTLine;

  /**
   * The price group differs from the gift and select groups at one index. Index 1 has only
   * price1TLine and price1Tv, while indices 2 to 12 each also have an SLine guideline. Code that
   * reaches price guidelines by index must therefore handle index 1 on its own or check for the
   * missing member.
   */
  @NonNull
  public final Guideline price10SLine;

  @NonNull
  public final Guideline price10TLine;

  /**
   * Each priceNTv is an AppCompatTextView, so it takes either a CharSequence or a string resource
   * id through setText. The binding stores no text in it.
   */
  @NonNull
  public final AppCompatTextView price10Tv;

  @NonNull
  public final Guideline price11SLine;

  @NonNull
  public final Guideline price11TLine;

  @NonNull
  public final AppCompatTextView price11Tv;

  @NonNull
  public final Guideline price12SLine;

  @NonNull
  public final Guideline price12TLine;

  @NonNull
  public final AppCompatTextView price12Tv;

  @NonNull
  public final Guideline price1TLine;

  @NonNull
  public final AppCompatTextView price1Tv;

  @NonNull
  public final Guideline price2SLine;

  @NonNull
  public final Guideline price2TLine;

  @NonNull
  public final AppCompatTextView price2Tv;

  @NonNull
  public final Guideline price3SLine;

  @NonNull
  public final Guideline price3TLine;

  @NonNull
  public final AppCompatTextView price3Tv;

  @NonNull
  public final Guideline price4SLine;

  @NonNull
  public final Guideline price4TLine;

  @NonNull
  public final AppCompatTextView price4Tv;

  @NonNull
  public final Guideline price5SLine;

  @NonNull
  public final Guideline price5TLine;

  @NonNull
  public final AppCompatTextView price5Tv;

  @NonNull
  public final Guideline price6SLine;

  @NonNull
  public final Guideline price6TLine;

  @NonNull
  public final AppCompatTextView price6Tv;

  @NonNull
  public final Guideline price7SLine;

  @NonNull
  public final Guideline price7TLine;

  @NonNull
  public final AppCompatTextView price7Tv;

  @NonNull
  public final Guideline price8SLine;

  @NonNull
  public final Guideline price8TLine;

  @NonNull
  public final AppCompatTextView price8Tv;

  @NonNull
  public final Guideline price9SLine;

  @NonNull
  public final Guideline price9TLine;

  @NonNull
  public final AppCompatTextView price9Tv;

  @NonNull
  public final AppCompatImageView rankIv;

  @NonNull
  public final Guideline recordSLine;

  @NonNull
  public final Guideline recordTLine;

  @NonNull
  public final AppCompatImageView ruleIv;

  @NonNull
  public final Guideline ruleSLine;

  @NonNull
  public final Guideline ruleTLine;

  /**
   * select1SLine to select12TLine come as an SLine and TLine pair for every index from 1 to 12.
   * This class exposes no select view at all, only these guidelines, so anything placed by them is
   * constrained to them in the layout.
   */
  @NonNull
  public final Guideline select10SLine;

  @NonNull
  public final Guideline select10TLine;

  @NonNull
  public final Guideline select11SLine;

  @NonNull
  public final Guideline select11TLine;

  @NonNull
  public final Guideline select12SLine;

  @NonNull
  public final Guideline select12TLine;

  @NonNull
  public final Guideline select1SLine;

  @NonNull
  public final Guideline select1TLine;

  @NonNull
  public final Guideline select2SLine;

  @NonNull
  public final Guideline select2TLine;

  @NonNull
  public final Guideline select3SLine;

  @NonNull
  public final Guideline select3TLine;

  @NonNull
  public final Guideline select4SLine;

  @NonNull
  public final Guideline select4TLine;

  @NonNull
  public final Guideline select5SLine;

  @NonNull
  public final Guideline select5TLine;

  @NonNull
  public final Guideline select6SLine;

  @NonNull
  public final Guideline select6TLine;

  @NonNull
  public final Guideline select7SLine;

  @NonNull
  public final Guideline select7TLine;

  @NonNull
  public final Guideline select8SLine;

  @NonNull
  public final Guideline select8TLine;

  @NonNull
  public final Guideline select9SLine;

  @NonNull
  public final Guideline select9TLine;

  @NonNull
  public final AppCompatImageView tenView;

  @NonNull
  public final AppCompatImageView titleIv;

  @NonNull
  public final Guideline titleTLine;

  @NonNull
  public final Guideline turnTLine;

  /**
   * tvAnim is the only RTextView, a widget type from the ruffian widget library. It is the last
   * field in the ASCII order and also the last constructor argument.
   */
  @NonNull
  public final RTextView tvAnim;

  /**
   * The first three arguments pass straight through to ViewDataBinding: the binding component, the
   * root view and the number of observed local fields. After them comes one argument per field, in
   * the same ASCII order as the declarations. Many neighbouring parameters share a type, such as
   * the long runs of Guideline and AppCompatImageView, so swapping two of them still compiles and
   * quietly points a field at the wrong view. Change parameters only together with the matching
   * field and assignment.
   */
  public DialogNewIceWorldBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline balanceTLine, AppCompatTextView balanceTv, SVGAImageView bg1Svga,
      AppCompatImageView bgIv, Guideline bgTLine, AppCompatImageView closeIv,
      AppCompatTextView costHundredIv, AppCompatTextView costOneIv, AppCompatTextView costTenIv,
      AppCompatImageView descIv, Guideline descTLine, AnimEffectView drawAnim, Guideline drawSLine,
      Guideline drawTLine, AppCompatImageView effect10Iv, AppCompatImageView effect11Iv,
      AppCompatImageView effect12Iv, AppCompatImageView effect1Iv, AppCompatImageView effect2Iv,
      AppCompatImageView effect3Iv, AppCompatImageView effect4Iv, AppCompatImageView effect5Iv,
      AppCompatImageView effect6Iv, AppCompatImageView effect7Iv, AppCompatImageView effect8Iv,
      AppCompatImageView effect9Iv, Guideline gift10BLine, Guideline gift10ELine,
      AppCompatImageView gift10Iv, Guideline gift10SLine, Guideline gift10TLine,
      Guideline gift11BLine, Guideline gift11ELine, AppCompatImageView gift11Iv,
      Guideline gift11SLine, Guideline gift11TLine, Guideline gift12BLine,
      Guideline gift12ELine, AppCompatImageView gift12Iv, Guideline gift12SLine, Guideline gift12TLine,
      Guideline gift1BLine, Guideline gift1ELine, AppCompatImageView gift1Iv, Guideline gift1SLine,
      Guideline gift1TLine, Guideline gift2BLine, Guideline gift2ELine, AppCompatImageView gift2Iv,
      Guideline gift2SLine, Guideline gift2TLine, Guideline gift3BLine, Guideline gift3ELine,
      AppCompatImageView gift3Iv, Guideline gift3SLine, Guideline gift3TLine, Guideline gift4BLine,
      Guideline gift4ELine, AppCompatImageView gift4Iv, Guideline gift4SLine, Guideline gift4TLine,
      Guideline gift5BLine, Guideline gift5ELine, AppCompatImageView gift5Iv, Guideline gift5SLine,
      Guideline gift5TLine, Guideline gift6BLine, Guideline gift6ELine, AppCompatImageView gift6Iv,
      Guideline gift6SLine, Guideline gift6TLine, Guideline gift7BLine, Guideline gift7ELine,
      AppCompatImageView gift7Iv, Guideline gift7SLine, Guideline gift7TLine,
      Guideline gift8BLine, Guideline gift8ELine, AppCompatImageView gift8Iv,
      Guideline gift8SLine, Guideline gift8TLine, Guideline gift9BLine, Guideline gift9ELine,
      AppCompatImageView gift9Iv, Guideline gift9SLine, Guideline gift9TLine, AnimEffectView giftAnim,
      Guideline giftBg3TLine, Guideline giftBgTLine, Guideline giftTLine, AppCompatImageView giftsIv,
      AppCompatImageView hundredView, Guideline jepackTLine, AppCompatImageView oneView,
      AnimEffectView pointAnim, SVGAImageView pointSvga, Guideline pointTLine,
      Guideline price10SLine, Guideline price10TLine, AppCompatTextView price10Tv,
      Guideline price11SLine, Guideline price11TLine, AppCompatTextView price11Tv,
      Guideline price12SLine, Guideline price12TLine, AppCompatTextView price12Tv,
      Guideline price1TLine, AppCompatTextView price1Tv, Guideline price2SLine,
      Guideline price2TLine, AppCompatTextView price2Tv, Guideline price3SLine,
      Guideline price3TLine, AppCompatTextView price3Tv, Guideline price4SLine,
      Guideline price4TLine, AppCompatTextView price4Tv, Guideline price5SLine,
      Guideline price5TLine, AppCompatTextView price5Tv, Guideline price6SLine,
      Guideline price6TLine, AppCompatTextView price6Tv, Guideline price7SLine,
      Guideline price7TLine, AppCompatTextView price7Tv, Guideline price8SLine,
      Guideline price8TLine, AppCompatTextView price8Tv, Guideline price9SLine,
      Guideline price9TLine, AppCompatTextView price9Tv, AppCompatImageView rankIv,
      Guideline recordSLine, Guideline recordTLine, AppCompatImageView ruleIv,
      Guideline ruleSLine, Guideline ruleTLine, Guideline select10SLine, Guideline select10TLine,
      Guideline select11SLine, Guideline select11TLine, Guideline select12SLine,
      Guideline select12TLine, Guideline select1SLine, Guideline select1TLine,
      Guideline select2SLine, Guideline select2TLine, Guideline select3SLine,
      Guideline select3TLine, Guideline select4SLine, Guideline select4TLine,
      Guideline select5SLine, Guideline select5TLine, Guideline select6SLine,
      Guideline select6TLine, Guideline select7SLine, Guideline select7TLine,
      Guideline select8SLine, Guideline select8TLine, Guideline select9SLine,
      Guideline select9TLine, AppCompatImageView tenView, AppCompatImageView titleIv,
      Guideline titleTLine, Guideline turnTLine, RTextView tvAnim) {
    // Java requires the superclass constructor to run before this constructor assigns any field,
    // so this call has to stay first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its final field. Because the fields are final, this
    // constructor is the only place they can be set, and leaving out any assignment makes the
    // class fail to compile.
    this.balanceTLine = balanceTLine;
    this.balanceTv = balanceTv;
    this.bg1Svga = bg1Svga;
    this.bgIv = bgIv;
    this.bgTLine = bgTLine;
    this.closeIv = closeIv;
    this.costHundredIv = costHundredIv;
    this.costOneIv = costOneIv;
    this.costTenIv = costTenIv;
    this.descIv = descIv;
    this.descTLine = descTLine;
    this.drawAnim = drawAnim;
    this.drawSLine = drawSLine;
    this.drawTLine = drawTLine;
    this.effect10Iv = effect10Iv;
    this.effect11Iv = effect11Iv;
    this.effect12Iv = effect12Iv;
    this.effect1Iv = effect1Iv;
    this.effect2Iv = effect2Iv;
    this.effect3Iv = effect3Iv;
    this.effect4Iv = effect4Iv;
    this.effect5Iv = effect5Iv;
    this.effect6Iv = effect6Iv;
    this.effect7Iv = effect7Iv;
    this.effect8Iv = effect8Iv;
    this.effect9Iv = effect9Iv;
    this.gift10BLine = gift10BLine;
    this.gift10ELine = gift10ELine;
    this.gift10Iv = gift10Iv;
    this.gift10SLine = gift10SLine;
    this.gift10TLine = gift10TLine;
    this.gift11BLine = gift11BLine;
    this.gift11ELine = gift11ELine;
    this.gift11Iv = gift11Iv;
    this.gift11SLine = gift11SLine;
    this.gift11TLine = gift11TLine;
    this.gift12BLine = gift12BLine;
    this.gift12ELine = gift12ELine;
    this.gift12Iv = gift12Iv;
    this.gift12SLine = gift12SLine;
    this.gift12TLine = gift12TLine;
    this.gift1BLine = gift1BLine;
    this.gift1ELine = gift1ELine;
    this.gift1Iv = gift1Iv;
    this.gift1SLine = gift1SLine;
    this.gift1TLine = gift1TLine;
    this.gift2BLine = gift2BLine;
    this.gift2ELine = gift2ELine;
    this.gift2Iv = gift2Iv;
    this.gift2SLine = gift2SLine;
    this.gift2TLine = gift2TLine;
    this.gift3BLine = gift3BLine;
    this.gift3ELine = gift3ELine;
    this.gift3Iv = gift3Iv;
    this.gift3SLine = gift3SLine;
    this.gift3TLine = gift3TLine;
    this.gift4BLine = gift4BLine;
    this.gift4ELine = gift4ELine;
    this.gift4Iv = gift4Iv;
    this.gift4SLine = gift4SLine;
    this.gift4TLine = gift4TLine;
    this.gift5BLine = gift5BLine;
    this.gift5ELine = gift5ELine;
    this.gift5Iv = gift5Iv;
    this.gift5SLine = gift5SLine;
    this.gift5TLine = gift5TLine;
    this.gift6BLine = gift6BLine;
    this.gift6ELine = gift6ELine;
    this.gift6Iv = gift6Iv;
    this.gift6SLine = gift6SLine;
    this.gift6TLine = gift6TLine;
    this.gift7BLine = gift7BLine;
    this.gift7ELine = gift7ELine;
    this.gift7Iv = gift7Iv;
    this.gift7SLine = gift7SLine;
    this.gift7TLine = gift7TLine;
    this.gift8BLine = gift8BLine;
    this.gift8ELine = gift8ELine;
    this.gift8Iv = gift8Iv;
    this.gift8SLine = gift8SLine;
    this.gift8TLine = gift8TLine;
    this.gift9BLine = gift9BLine;
    this.gift9ELine = gift9ELine;
    this.gift9Iv = gift9Iv;
    this.gift9SLine = gift9SLine;
    this.gift9TLine = gift9TLine;
    this.giftAnim = giftAnim;
    this.giftBg3TLine = giftBg3TLine;
    this.giftBgTLine = giftBgTLine;
    this.giftTLine = giftTLine;
    this.giftsIv = giftsIv;
    this.hundredView = hundredView;
    this.jepackTLine = jepackTLine;
    this.oneView = oneView;
    this.pointAnim = pointAnim;
    this.pointSvga = pointSvga;
    this.pointTLine = pointTLine;
    this.price10SLine = price10SLine;
    this.price10TLine = price10TLine;
    this.price10Tv = price10Tv;
    this.price11SLine = price11SLine;
    this.price11TLine = price11TLine;
    this.price11Tv = price11Tv;
    this.price12SLine = price12SLine;
    this.price12TLine = price12TLine;
    this.price12Tv = price12Tv;
    this.price1TLine = price1TLine;
    this.price1Tv = price1Tv;
    this.price2SLine = price2SLine;
    this.price2TLine = price2TLine;
    this.price2Tv = price2Tv;
    this.price3SLine = price3SLine;
    this.price3TLine = price3TLine;
    this.price3Tv = price3Tv;
    this.price4SLine = price4SLine;
    this.price4TLine = price4TLine;
    this.price4Tv = price4Tv;
    this.price5SLine = price5SLine;
    this.price5TLine = price5TLine;
    this.price5Tv = price5Tv;
    this.price6SLine = price6SLine;
    this.price6TLine = price6TLine;
    this.price6Tv = price6Tv;
    this.price7SLine = price7SLine;
    this.price7TLine = price7TLine;
    this.price7Tv = price7Tv;
    this.price8SLine = price8SLine;
    this.price8TLine = price8TLine;
    this.price8Tv = price8Tv;
    this.price9SLine = price9SLine;
    this.price9TLine = price9TLine;
    this.price9Tv = price9Tv;
    this.rankIv = rankIv;
    this.recordSLine = recordSLine;
    this.recordTLine = recordTLine;
    this.ruleIv = ruleIv;
    this.ruleSLine = ruleSLine;
    this.ruleTLine = ruleTLine;
    this.select10SLine = select10SLine;
    this.select10TLine = select10TLine;
    this.select11SLine = select11SLine;
    this.select11TLine = select11TLine;
    this.select12SLine = select12SLine;
    this.select12TLine = select12TLine;
    this.select1SLine = select1SLine;
    this.select1TLine = select1TLine;
    this.select2SLine = select2SLine;
    this.select2TLine = select2TLine;
    this.select3SLine = select3SLine;
    this.select3TLine = select3TLine;
    this.select4SLine = select4SLine;
    this.select4TLine = select4TLine;
    this.select5SLine = select5SLine;
    this.select5TLine = select5TLine;
    this.select6SLine = select6SLine;
    this.select6TLine = select6TLine;
    this.select7SLine = select7SLine;
    this.select7TLine = select7TLine;
    this.select8SLine = select8SLine;
    this.select8TLine = select8TLine;
    this.select9SLine = select9SLine;
    this.select9TLine = select9TLine;
    this.tenView = tenView;
    this.titleIv = titleIv;
    this.titleTLine = titleTLine;
    this.turnTLine = turnTLine;
    // tvAnim is assigned last, matching its position as the final parameter; a new field belongs
    // at its ASCII position in all three lists, not appended here.
    this.tvAnim = tvAnim;
  }

  /**
   * Inflates dialog_new_ice_world_box under root and attaches the result to it only when
   * attachToRoot is true. root may be null, and then there is no parent to attach to. This
   * overload supplies the default binding component so callers do not need one.
   */
  @NonNull
  public static DialogNewIceWorldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload; passing getDefaultComponent() here keeps
    // the default-component lookup in one place for the non-deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is undefined.
   * A non-null binding component should only be specified when the client has an extended binding
   * class, otherwise it can be left null.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to ensure default component is created.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogNewIceWorldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is passed explicitly, so this class and the layout must stay in step. The
    // explicit type argument on inflateInternal makes the result this binding type without a
    // separate cast.
    return ViewDataBinding.<DialogNewIceWorldBoxBinding>inflateInternal(inflater, R.layout.dialog_new_ice_world_box, root, attachToRoot, component);
  }

  /**
   * Inflates the view.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   *
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static DialogNewIceWorldBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload. That overload passes a
    // null root and false for attaching, so the inflated tree is not added to any parent, and the
    // caller must place binding.getRoot() itself, for example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is undefined.
   * A non-null binding component should only be specified when the client has an extended binding
   * class, otherwise it can be left null.
   * @deprecated Use {@link #inflate(LayoutInflater)} to ensure default component is created.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogNewIceWorldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the tree is inflated with no parent. This
    // matches the single-argument inflate, and the caller attaches the root later.
    return ViewDataBinding.<DialogNewIceWorldBoxBinding>inflateInternal(inflater, R.layout.dialog_new_ice_world_box, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from dialog_new_ice_world_box, using the default
   * component. It inflates nothing and only resolves the binding for the existing view.
   */
  public static DialogNewIceWorldBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is undefined.
   * A non-null binding component should only be specified when the client has an extended binding
   * class, otherwise it can be left null.
   * @deprecated Use {@link #bind(View)} to ensure default component is created.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogNewIceWorldBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call takes the component, the view and the layout id, and returns the general
    // binding type. The cast narrows it to this class; the layout id must be this layout's, or the
    // library cannot resolve this binding.
    return (DialogNewIceWorldBoxBinding)bind(component, view, R.layout.dialog_new_ice_world_box);
  }
}

/*
 * Resolves Android layout resource ids to data binding objects for the layouts of this module, and
 * names the other module mappers the data binding runtime should also consult. A static
 * SparseIntArray turns each resource id into a local constant from 1 to 27. The single-view
 * getDataBinder switches on that constant, checks the root view's tag against the string expected
 * for that layout and builds the matching binding class. InnerLayoutIdLookup runs the other way,
 * from tag string to resource id, for getLayoutId. Both tables are filled in static initializers,
 * and BR id names are answered by a delegate mapper.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.umvandroiduq.ptctsalloy.R;
import app.common.core.ui.databinding.DialogAwardBinding;
import app.common.core.ui.databinding.DialogAwardDoubleRedPacketBinding;
import app.common.core.ui.databinding.DialogAwardRedPacketBinding;
import app.common.core.ui.databinding.DialogCardReissueBinding;
import app.common.core.ui.databinding.DialogMoneyTaskBinding;
import app.common.core.ui.databinding.DialogMoreGoldBinding;
import app.common.core.ui.databinding.DialogRedPacketBinding;
import app.common.core.ui.databinding.DialogUnRedPacketBinding;
import app.common.core.ui.databinding.DialogWithdrawCashBinding;
import app.common.core.ui.databinding.FragmentCornucopiaRuleDialogBinding;
import app.common.core.ui.databinding.FragmentDialSucDialogBinding;
import app.common.core.ui.databinding.FragmentGameGuideDialogBinding;
import app.common.core.ui.databinding.FragmentGiftBigDialogBinding;
import app.common.core.ui.databinding.FragmentHeaderBinding;
import app.common.core.ui.databinding.FragmentLoadingDialogBinding;
import app.common.core.ui.databinding.FragmentLotteryRedPacketBinding;
import app.common.core.ui.databinding.FragmentLotteryRedPacketSucBinding;
import app.common.core.ui.databinding.FragmentOpenRedPacketBinding;
import app.common.core.ui.databinding.FragmentPhraseWrongTipsDialogBinding;
import app.common.core.ui.databinding.FragmentStageDialolgBinding;
import app.common.core.ui.databinding.IntroGuideDialogBinding;
import app.common.core.ui.databinding.LayoutCashProgressBinding;
import app.common.core.ui.databinding.RenderInnerNativeBinding;
import app.common.core.ui.databinding.ViewDialogPageTemplateBinding;
import app.common.core.ui.databinding.ViewToolbarBinding;
import app.common.core.ui.databinding.ViewUserWalletBinding;
import app.common.core.ui.databinding.AdRenderBannerNativeBinding;

import app.app.AppContainer;
import app.crypto.StringCipher;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Implements the androidx DataBinderMapper contract: the runtime passes a layout id and one or
 * more root views, and this class returns null for layouts that are not in its tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. The checks below use localizedLayoutId > 0 to tell a known layout from an unknown one, so
   * no constant here may be 0 or negative.
   */
  private static final int LAYOUT_LIBCOMMONAD_RENDER_BANNER_NATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  /**
   * The constants run from 1 through 27 with no gaps. Each one appears as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in the single-view getDataBinder, so adding a
   * layout means updating the constant, the table and the switch together.
   */
  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  /**
   * Keyed by R.layout resource id and valued by the local constant. The initial capacity of 27
   * equals the number of puts below, so the array does not grow while it is filled. Both
   * getDataBinder overloads read it as shared static state.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once, when the class is initialised, before either getDataBinder overload can run.
    // This entry maps the banner-native layout id to 1, which later selects the
    // AdRenderBannerNativeBinding case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONAD_RENDER_BANNER_NATIVE);
    // Example: the resource id of libcommon_dialog_award is stored with value 2, so a
    // getDataBinder call with that id enters the DialogAwardBinding case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * Builds a new list of new mapper instances on every call. The runtime can consult these for
   * layouts from other modules, which the tables in this class do not contain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen add calls below, so the list is not resized while it
    // is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The base adapters mapper comes first in the list; the same class also answers
    // convertBrIdToString at the end of this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    // Last of the fourteen dependencies; the initial capacity above equals this count.
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Only verifies that the first view carries a layout tag; no binding is created for view arrays.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                 int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null at once instead of
    // throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) return null;
    // An id absent from the table yields 0, which skips the tag check and falls through to the
    // final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a first view without a tag is a hard error rather than a miss, so
        // the caller gets an unchecked exception instead of a null result.
        throw new RuntimeException(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 2));
      }
    }
    // Reached for unknown ids and for known ids whose first view has a tag. Callers of this
    // overload cannot rely on a non-null result, even for layouts listed in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Translates the resource id and requires the root view to carry a tag. It builds a binding only
   * when that tag equals the string expected for the layout. An unknown id gives null, while a
   * missing or different tag on a known layout throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Same lookup as in the array overload: 0 means the layout has no entry here, and the method
    // goes straight to its final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, view must be non-null because getTag is called on it without a check.
      // For an unknown layout, view is never touched.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout raises a RuntimeException before the switch, so every
        // case below can assume tag is non-null.
        throw new RuntimeException(StringCipher.StringDecoder.decode(new byte[]{}, 4));
      }
      // Each case follows one pattern: it compares the expected string with tag via equals and
      // returns a binding built from component and view on a match. Otherwise it throws
      // IllegalArgumentException. Because equals is called on the expected String, a tag that is
      // not a String never matches.
      switch(localizedLayoutId) {
        // Example: when layoutId is the id of libcommon_ad_render_banner_native, the table gives 1
        // and control lands here; the tag then decides between a new AdRenderBannerNativeBinding
        // and an exception.
        case  LAYOUT_LIBCOMMONAD_RENDER_BANNER_NATIVE: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 54).equals(tag)) {
            // A new binding object is created on each successful call and nothing is cached, so
            // binding the same view twice yields two separate instances.
            return new AdRenderBannerNativeBinding(component, view);
          }
          // The actual tag and a fresh StringBuilder are handed to the message helper. A mismatch
          // is never ignored, and no binding is returned for it.
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.appendMismatch(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 66).equals(tag)) {
            return new DialogAwardBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.appendMismatch(new byte[]{}, 201, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
            return new DialogAwardDoubleRedPacketBinding(component, view);
          }
          // This case and several others use formatMismatch instead of appendMismatch to build the
          // message. Either way the result is an IllegalArgumentException, and the caller receives
          // no binding.
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 245, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 120).equals(tag)) {
            return new DialogAwardRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 116, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 238).equals(tag)) {
            return new DialogCardReissueBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 165, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 132).equals(tag)) {
            return new DialogMoneyTaskBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 41, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 31).equals(tag)) {
            return new DialogMoreGoldBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 39, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 133).equals(tag)) {
            return new DialogRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 151).equals(tag)) {
            return new DialogUnRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 120, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 74).equals(tag)) {
            return new DialogWithdrawCashBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 158, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 7).equals(tag)) {
            return new FragmentCornucopiaRuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.appendMismatch(new byte[]{}, 106, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 84).equals(tag)) {
            return new FragmentDialSucDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.appendMismatch(new byte[]{}, 28, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 55).equals(tag)) {
            return new FragmentGameGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 45, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            return new FragmentGiftBigDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.appendMismatch(new byte[]{}, 15, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 94).equals(tag)) {
            return new FragmentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.appendMismatch(new byte[]{}, 220, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 23).equals(tag)) {
            return new FragmentLoadingDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.appendMismatch(new byte[]{}, 141, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 165).equals(tag)) {
            return new FragmentLotteryRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.appendMismatch(new byte[]{}, 146, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 69).equals(tag)) {
            return new FragmentLotteryRedPacketSucBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.appendMismatch(new byte[]{}, 11, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 2).equals(tag)) {
            return new FragmentOpenRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.appendMismatch(new byte[]{}, 58, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 204).equals(tag)) {
            return new FragmentPhraseWrongTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 147, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 55).equals(tag)) {
            return new FragmentStageDialolgBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 193).equals(tag)) {
            return new IntroGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 16, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if (AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 225).equals(tag)) {
            return new LayoutCashProgressBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 98, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
            return new RenderInnerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 201, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 11).equals(tag)) {
            return new ViewDialogPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.appendMismatch(new byte[]{}, 0, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
            return new ViewToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.appendMismatch(new byte[]{}, 153, new StringBuilder(), tag));
        }
        // This is the last of the 27 cases. The switch has no default, but the table only holds
        // values from 1 to 27, so every known id is matched by some case.
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 175).equals(tag)) {
            return new ViewUserWalletBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.Messages.BuilderText.formatMismatch(new byte[]{}, 165, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 for unknown input,
   * which no real Android resource id uses, so callers can test against 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a call like this does not cause
    // InnerLayoutIdLookup to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys here triggers initialisation of InnerLayoutIdLookup. Its decode
    // calls therefore run on the first non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for an absent key would
    // throw NullPointerException. Example: an unknown tag makes get return null, and the method
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class for the tag-to-resource-id map. As a separate nested class, it is initialised on
   * first use, independently of the enclosing class's static block.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 27 matches the 27 layouts. Keys are strings produced by decode calls, and
     * values are R.layout resource ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // If any decode call here throws, class initialisation fails with
      // ExceptionInInitializerError, and later uses of InnerLayoutIdLookup fail with
      // NoClassDefFoundError. getLayoutId would then fail for every non-null tag.
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 92), R.layout.libcommon_ad_render_banner_native);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 39), R.layout.libcommon_dialog_award);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 47), R.layout.libcommon_dialog_award_double_red_packet);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 94), R.layout.libcommon_dialog_award_red_packet);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 40), R.layout.libcommon_dialog_card_reissue);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 0), R.layout.libcommon_dialog_money_task);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 118), R.layout.libcommon_dialog_more_gold);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 12), R.layout.libcommon_dialog_red_packet);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 116), R.layout.libcommon_dialog_un_red_packet);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 2), R.layout.libcommon_dialog_withdraw_cash);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 21), R.layout.libcommon_fragment_cornucopia_rule_dialog);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 236), R.layout.libcommon_fragment_dial_suc_dialog);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 91), R.layout.libcommon_fragment_game_guide_dialog);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 145), R.layout.libcommon_fragment_gift_big_dialog);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 76), R.layout.libcommon_fragment_header);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 158), R.layout.libcommon_fragment_loading_dialog);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 255), R.layout.libcommon_fragment_lottery_red_packet);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 254), R.layout.libcommon_fragment_lottery_red_packet_suc);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 174), R.layout.libcommon_fragment_open_red_packet);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 116), R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 248), R.layout.libcommon_fragment_stage_dialolg);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 49), R.layout.libcommon_intro_guide_dialog);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 225), R.layout.libcommon_layout_cash_progress);
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 115), R.layout.libcommon_render_inner_native);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 22), R.layout.libcommon_view_dialog_page_template);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 35), R.layout.libcommon_view_toolbar);
      // Both tables list the same 27 layout resources, so a resource id returned from getLayoutId
      // is also a key of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put(AppContainer.Codec.ByteStringDecoder.decode(new byte[]{}, 163), R.layout.libcommon_view_user_wallet);
    }
  }

  /**
   * BR ids are not resolved locally. Each call creates a new base adapters mapper and returns its
   * answer unchanged, including whatever it gives for an id it does not know.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
  }
}

/*
 * Maps this module's data-binding layouts to their binding classes in two steps. A layout resource
 * id is first turned into a private number from 1 to 128 through INTERNAL_LAYOUT_ID_LOOKUP, and
 * getDataBinder then switches on that number, checks the root view's tag against the single string
 * that layout accepts, and constructs the matching binding. getLayoutId goes the other way, from a
 * tag string back to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding-variable number into its name through InnerBrLookup. All three tables are static and
 * filled once by static initializers, so every instance shares them. Ids this module does not know
 * come back as null or 0, and collectDependencies supplies the two further mappers that can
 * resolve them.
 */
package com.norlenor.gauss;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.databinding.BannerItemBindingImpl;
import com.norlenor.gauss.databinding.ClassificationItemBindImpl;
import com.norlenor.gauss.databinding.ClassifyItemBindImpl;
import com.norlenor.gauss.databinding.CustomDayBindingImpl;
import com.norlenor.gauss.databinding.FragmentAccountInfoBindImpl;
import com.norlenor.gauss.databinding.FragmentAddressEditBindImpl;
import com.norlenor.gauss.databinding.FragmentAfterSaleApplyBindImpl;
import com.norlenor.gauss.databinding.FragmentAfterSaleProcessBindImpl;
import com.norlenor.gauss.databinding.FragmentAfterSaleRecordsBindImpl;
import com.norlenor.gauss.databinding.FragmentAfterSaleTabBindImpl;
import com.norlenor.gauss.databinding.FragmentAfterSalesServiceDetailsBindImpl;
import com.norlenor.gauss.databinding.FragmentAfterSalesServiceInfoBindImpl;
import com.norlenor.gauss.databinding.FragmentApplyReasonBindImpl;
import com.norlenor.gauss.databinding.FragmentApplyRefundBindImpl;
import com.norlenor.gauss.databinding.FragmentAssortBindingImpl;
import com.norlenor.gauss.databinding.FragmentBabyCategoryBindImpl;
import com.norlenor.gauss.databinding.FragmentBrandMerchantBindImpl;
import com.norlenor.gauss.databinding.FragmentBrandStoreTabBindImpl;
import com.norlenor.gauss.databinding.FragmentBrandsShopBindImpl;
import com.norlenor.gauss.databinding.FragmentClassificationBindImpl;
import com.norlenor.gauss.databinding.FragmentClassifyBindImpl;
import com.norlenor.gauss.databinding.FragmentDialogSexBindImpl;
import com.norlenor.gauss.databinding.FragmentEntryRegistrationBindImpl;
import com.norlenor.gauss.databinding.FragmentGoodsBindImpl;
import com.norlenor.gauss.databinding.FragmentHistoricalBrowsingBindImpl;
import com.norlenor.gauss.databinding.FragmentHomeBindImpl;
import com.norlenor.gauss.databinding.FragmentInformationDetailsBindImpl;
import com.norlenor.gauss.databinding.FragmentIntegralBindImpl;
import com.norlenor.gauss.databinding.FragmentItemTerritoryBindImpl;
import com.norlenor.gauss.databinding.FragmentLoginBindImpl;
import com.norlenor.gauss.databinding.FragmentLookPictureBindImpl;
import com.norlenor.gauss.databinding.FragmentMatchRulesBindImpl;
import com.norlenor.gauss.databinding.FragmentMatchTabBindImpl;
import com.norlenor.gauss.databinding.FragmentMerchantSettledBindImpl;
import com.norlenor.gauss.databinding.FragmentMineBindImpl;
import com.norlenor.gauss.databinding.FragmentMyOrderBindImpl;
import com.norlenor.gauss.databinding.FragmentNewsBindingImpl;
import com.norlenor.gauss.databinding.FragmentOrderDetailsBindImpl;
import com.norlenor.gauss.databinding.FragmentOrderSettlementBindImpl;
import com.norlenor.gauss.databinding.FragmentOrderTabBindImpl;
import com.norlenor.gauss.databinding.FragmentOrdersBindImpl;
import com.norlenor.gauss.databinding.FragmentOtherPhoneLoginBindImpl;
import com.norlenor.gauss.databinding.FragmentPaymentBindImpl;
import com.norlenor.gauss.databinding.FragmentPostCommentBindImpl;
import com.norlenor.gauss.databinding.FragmentPostReviewBindImpl;
import com.norlenor.gauss.databinding.FragmentProductDetailsBindImpl;
import com.norlenor.gauss.databinding.FragmentProductDetalisBannerBindImpl;
import com.norlenor.gauss.databinding.FragmentProductSpecificationBindImpl;
import com.norlenor.gauss.databinding.FragmentRefundAfterSaleBindImpl;
import com.norlenor.gauss.databinding.FragmentSearchBindingImpl;
import com.norlenor.gauss.databinding.FragmentShareBindImpl;
import com.norlenor.gauss.databinding.FragmentShippingAddressBindImpl;
import com.norlenor.gauss.databinding.FragmentShopBagBindImpl;
import com.norlenor.gauss.databinding.FragmentShopBindImpl;
import com.norlenor.gauss.databinding.FragmentTabBindingImpl;
import com.norlenor.gauss.databinding.FragmentUploadWorkBindImpl;
import com.norlenor.gauss.databinding.FragmentVoteBindImpl;
import com.norlenor.gauss.databinding.FragmentVotesDetailsBindImpl;
import com.norlenor.gauss.databinding.FragmentWebBindingImpl;
import com.norlenor.gauss.databinding.FragmentWorkDetailsBindImpl;
import com.norlenor.gauss.databinding.FragmentWorkInfoBindImpl;
import com.norlenor.gauss.databinding.FragmentWorkShareBindImpl;
import com.norlenor.gauss.databinding.FragmentZonesBindingImpl;
import com.norlenor.gauss.databinding.HomeItemBannerBindImpl;
import com.norlenor.gauss.databinding.HomeItemStationeryBindImpl;
import com.norlenor.gauss.databinding.HomeItemTerritoryBindImpl;
import com.norlenor.gauss.databinding.ItemAccountOtherBindImpl;
import com.norlenor.gauss.databinding.ItemAddImageBindImpl;
import com.norlenor.gauss.databinding.ItemAelicleBindImpl;
import com.norlenor.gauss.databinding.ItemAfterSaleApplyBindImpl;
import com.norlenor.gauss.databinding.ItemAfterSaleProcessBindImpl;
import com.norlenor.gauss.databinding.ItemAfterSalesServiceInfoBindImpl;
import com.norlenor.gauss.databinding.ItemApplyReasonBindImpl;
import com.norlenor.gauss.databinding.ItemApplyRefundBindImpl;
import com.norlenor.gauss.databinding.ItemBestGoodsBindingImpl;
import com.norlenor.gauss.databinding.ItemBrandBindImpl;
import com.norlenor.gauss.databinding.ItemBrandsBindingImpl;
import com.norlenor.gauss.databinding.ItemCartGoodsBindImpl;
import com.norlenor.gauss.databinding.ItemCateGoryBindImpl;
import com.norlenor.gauss.databinding.ItemCommodityBindImpl;
import com.norlenor.gauss.databinding.ItemCommodityInfoBindImpl;
import com.norlenor.gauss.databinding.ItemEntryRegistrationBindImpl;
import com.norlenor.gauss.databinding.ItemGoodsBindImpl;
import com.norlenor.gauss.databinding.ItemHistoricalBrowsingBindImpl;
import com.norlenor.gauss.databinding.ItemHorizontalBindingImpl;
import com.norlenor.gauss.databinding.ItemImageBindImpl;
import com.norlenor.gauss.databinding.ItemInfoBindImpl;
import com.norlenor.gauss.databinding.ItemMarkBindingImpl;
import com.norlenor.gauss.databinding.ItemMerchandiseBindImpl;
import com.norlenor.gauss.databinding.ItemMerchantSettledBindImpl;
import com.norlenor.gauss.databinding.ItemMineBindImpl;
import com.norlenor.gauss.databinding.ItemMineSetBindImpl;
import com.norlenor.gauss.databinding.ItemMyOrderBindImpl;
import com.norlenor.gauss.databinding.ItemNewsBindingImpl;
import com.norlenor.gauss.databinding.ItemNewsLabelBindingImpl;
import com.norlenor.gauss.databinding.ItemOrderInfoBindImpl;
import com.norlenor.gauss.databinding.ItemOrderSettlementBindImpl;
import com.norlenor.gauss.databinding.ItemOrderSettlementGoodsBindImpl;
import com.norlenor.gauss.databinding.ItemOrderSettlementTotalBindImpl;
import com.norlenor.gauss.databinding.ItemOrderShopBindImpl;
import com.norlenor.gauss.databinding.ItemOriginalTextBindingImpl;
import com.norlenor.gauss.databinding.ItemPlainTextBindingImpl;
import com.norlenor.gauss.databinding.ItemPostCommentBindImpl;
import com.norlenor.gauss.databinding.ItemProductSpecificationBindImpl;
import com.norlenor.gauss.databinding.ItemProductSpecificationImageTextBindImpl;
import com.norlenor.gauss.databinding.ItemProductSpecificationsBindImpl;
import com.norlenor.gauss.databinding.ItemProgressBindImpl;
import com.norlenor.gauss.databinding.ItemRefundAfterSaleBindImpl;
import com.norlenor.gauss.databinding.ItemResBindingImpl;
import com.norlenor.gauss.databinding.ItemScheduleBindImpl;
import com.norlenor.gauss.databinding.ItemSettlementGoodsBindImpl;
import com.norlenor.gauss.databinding.ItemShareInfoBindImpl;
import com.norlenor.gauss.databinding.ItemShareToBindImpl;
import com.norlenor.gauss.databinding.ItemShippingAddressBindImpl;
import com.norlenor.gauss.databinding.ItemShopBagBindImpl;
import com.norlenor.gauss.databinding.ItemText0BindingImpl;
import com.norlenor.gauss.databinding.ItemTextBindingImpl;
import com.norlenor.gauss.databinding.ItemVoteBindImpl;
import com.norlenor.gauss.databinding.ItemVotesBindImpl;
import com.norlenor.gauss.databinding.ItemZonesBindingImpl;
import com.norlenor.gauss.databinding.ItemZonesSelectBindingImpl;
import com.norlenor.gauss.databinding.ProductAttributesBindImpl;
import com.norlenor.gauss.databinding.ProductDetailsNameBindImpl;
import com.norlenor.gauss.databinding.ProductEvaluationBindImpl;
import com.norlenor.gauss.databinding.ProductIntroductionBindImpl;
import com.norlenor.gauss.databinding.ProductMarkBindImpl;
import com.norlenor.gauss.databinding.ProductPriceBindImpl;
import com.norlenor.gauss.databinding.TabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper answers only for the layouts listed in its tables and returns null or 0 for
 * anything else, which tells the data-binding library's merged lookup that another mapper has to
 * handle that id. The class has no instance fields and keeps all of its state in static tables, so
 * any number of instances behave the same way and none of them needs setup before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as "not one of this module's layouts". A layout given the number
   * 0 could never reach its case in the switch.
   */
  private static final int LAYOUT_BANNERITEM = 1;

  private static final int LAYOUT_CUSTOMDAY = 2;

  private static final int LAYOUT_FRAGMENTACCOUNT = 3;

  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 4;

  private static final int LAYOUT_FRAGMENTAFTERSALEAPPLY = 5;

  private static final int LAYOUT_FRAGMENTAFTERSALEPROCESS = 6;

  /**
   * The constant carries the spelling recprds exactly as the layout resource
   * fragment_after_sale_recprds does. The R.layout field, the tag literal
   * "layout/fragment_after_sale_recprds_0" in getDataBinder and the matching InnerLayoutIdLookup
   * key all use that spelling and must change together if the layout file is renamed; the constant
   * name itself is only read by the switch.
   */
  private static final int LAYOUT_FRAGMENTAFTERSALERECPRDS = 7;

  /**
   * Values 9 and 10 are declared ahead of 8, which is LAYOUT_FRAGMENTAFTERSALETAB further down.
   * Only the values matter, not the order of declaration. Each value must stay unique among all
   * 128 constants: two equal values would become duplicate case labels in the switch, which does
   * not compile, and a value reused in the registration block would send two layouts to one
   * binding.
   */
  private static final int LAYOUT_FRAGMENTAFTERSALESSERVICEDETAILS = 9;

  private static final int LAYOUT_FRAGMENTAFTERSALESSERVICEINFO = 10;

  /**
   * Holds 8, filling the gap left between 7 and 9 above. In the registration block and in the
   * switch this layout sits between the recprds entry (7) and the sales service details entry (9),
   * so searching by value finds it in a different place than searching the declarations.
   */
  private static final int LAYOUT_FRAGMENTAFTERSALETAB = 8;

  private static final int LAYOUT_FRAGMENTAPPLYREASON = 11;

  private static final int LAYOUT_FRAGMENTAPPLYREFUND = 12;

  private static final int LAYOUT_FRAGMENTASSORT = 13;

  private static final int LAYOUT_FRAGMENTBABYCATEGORY = 14;

  private static final int LAYOUT_FRAGMENTBRANDMERCHANT = 15;

  /**
   * 17 is declared before 16 here, but in the registration block brand_store_tab is put first with
   * 16 and brands_shop follows with 17, because "brand_" sorts before "brands" when the underscore
   * is compared with s.
   */
  private static final int LAYOUT_FRAGMENTBRANDSSHOP = 17;

  private static final int LAYOUT_FRAGMENTBRANDSTORETAB = 16;

  private static final int LAYOUT_FRAGMENTCLASSIFICATION = 18;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 19;

  private static final int LAYOUT_FRAGMENTDIALOGSEX = 20;

  private static final int LAYOUT_FRAGMENTENTRYREGISTRATION = 21;

  private static final int LAYOUT_FRAGMENTGOODS = 22;

  private static final int LAYOUT_FRAGMENTHISTORICALBROWSING = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTINFORMATIONDETAILS = 25;

  private static final int LAYOUT_FRAGMENTINTEGRAL = 26;

  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTLOOKPICTURE = 28;

  private static final int LAYOUT_FRAGMENTMATCHRULES = 29;

  private static final int LAYOUT_FRAGMENTMATCHTAB = 30;

  private static final int LAYOUT_FRAGMENTMERCHANTSETTLED = 31;

  private static final int LAYOUT_FRAGMENTMINE = 32;

  private static final int LAYOUT_FRAGMENTMYORDER = 33;

  private static final int LAYOUT_FRAGMENTNEWS = 34;

  private static final int LAYOUT_FRAGMENTORDER = 35;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 36;

  private static final int LAYOUT_FRAGMENTORDERSETTLEMENT = 37;

  private static final int LAYOUT_FRAGMENTORDERTAB = 38;

  /**
   * Spelled othrt as in the layout resource fragment_othrt_phone_login; the R.layout field, the
   * tag "layout/fragment_othrt_phone_login_0" and the InnerLayoutIdLookup key use the same
   * spelling and must stay in step with one another.
   */
  private static final int LAYOUT_FRAGMENTOTHRTPHONELOGIN = 39;

  private static final int LAYOUT_FRAGMENTPAYMENT = 40;

  private static final int LAYOUT_FRAGMENTPOSTCOMMENT = 41;

  private static final int LAYOUT_FRAGMENTPOSTREVIEW = 42;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 43;

  private static final int LAYOUT_FRAGMENTPRODUCTSPECIFICATION = 44;

  private static final int LAYOUT_FRAGMENTREFUNDAFTERSALE = 45;

  private static final int LAYOUT_FRAGMENTSEARCH = 46;

  private static final int LAYOUT_FRAGMENTSHARE = 47;

  private static final int LAYOUT_FRAGMENTSHIPPINGADDRESS = 48;

  private static final int LAYOUT_FRAGMENTSHOP = 49;

  private static final int LAYOUT_FRAGMENTSHOPBAG = 50;

  private static final int LAYOUT_FRAGMENTTAB = 51;

  private static final int LAYOUT_FRAGMENTUPLOADWORK = 52;

  private static final int LAYOUT_FRAGMENTVOTE = 53;

  private static final int LAYOUT_FRAGMENTVOTESDETAILS = 54;

  private static final int LAYOUT_FRAGMENTWEB = 55;

  private static final int LAYOUT_FRAGMENTWORKDETAILS = 56;

  private static final int LAYOUT_FRAGMENTWORKINFO = 57;

  private static final int LAYOUT_FRAGMENTWORKSHARE = 58;

  private static final int LAYOUT_FRAGMENTZONES = 59;

  /**
   * Values from 60 up to 127 belong to layouts whose names begin with item_, and 128 belongs to
   * tab_item; values 1 and 2 are banner_item and custom_day, and 3 to 59 are the 57 fragment_
   * layouts. A new layout inserted alphabetically into this range would shift no existing value,
   * because values are fixed literals; it would simply take 129.
   */
  private static final int LAYOUT_ITEMACCOUNTOTHER = 60;

  private static final int LAYOUT_ITEMADDIMAGE = 61;

  private static final int LAYOUT_ITEMAFTERSALEAPPLY = 62;

  private static final int LAYOUT_ITEMAFTERSALEPROCESS = 63;

  private static final int LAYOUT_ITEMAFTERSCALESSERVICE = 64;

  private static final int LAYOUT_ITEMAPPLYREASON = 65;

  private static final int LAYOUT_ITEMAPPLYREFUND = 66;

  private static final int LAYOUT_ITEMARTICLE = 67;

  private static final int LAYOUT_ITEMBESTGOODS = 68;

  private static final int LAYOUT_ITEMBRAND = 69;

  private static final int LAYOUT_ITEMBRANDS = 70;

  private static final int LAYOUT_ITEMCARTGOODS = 71;

  private static final int LAYOUT_ITEMCATEGORY = 72;

  private static final int LAYOUT_ITEMCLASSIFICATION = 73;

  private static final int LAYOUT_ITEMCLASSIFY = 74;

  private static final int LAYOUT_ITEMCOMMODITY = 75;

  private static final int LAYOUT_ITEMCOMMODITYINFO = 76;

  private static final int LAYOUT_ITEMENTRYREGISTRATION = 77;

  private static final int LAYOUT_ITEMGOODS = 78;

  private static final int LAYOUT_ITEMHISTORICALBROWSING = 79;

  /**
   * item_home_banner (80) and item_home_territory (81) are different layouts from item_territory
   * (121); the three resolve to HomeItemBannerBindImpl, HomeItemTerritoryBindImpl and
   * FragmentItemTerritoryBindImpl respectively, so the word territory alone does not identify
   * which binding a case returns.
   */
  private static final int LAYOUT_ITEMHOMEBANNER = 80;

  private static final int LAYOUT_ITEMHOMETERRITORY = 81;

  private static final int LAYOUT_ITEMHORIZONTAL = 82;

  private static final int LAYOUT_ITEMIMAGE = 83;

  private static final int LAYOUT_ITEMINFO = 84;

  private static final int LAYOUT_ITEMMARK = 85;

  private static final int LAYOUT_ITEMMERCHANDISE = 86;

  private static final int LAYOUT_ITEMMERCHANTSETTLED = 87;

  private static final int LAYOUT_ITEMMINE = 88;

  private static final int LAYOUT_ITEMMYORDER = 89;

  private static final int LAYOUT_ITEMNEWS = 90;

  private static final int LAYOUT_ITEMNEWSLABEL = 91;

  private static final int LAYOUT_ITEMORDERINFO = 92;

  private static final int LAYOUT_ITEMORDERSETTLEMENTGOODS = 93;

  private static final int LAYOUT_ITEMORDERSETTLEMENTTARGET = 94;

  private static final int LAYOUT_ITEMORDERSETTLEMENTTOTAL = 95;

  private static final int LAYOUT_ITEMORDERSHOP = 96;

  private static final int LAYOUT_ITEMORIGINALTEXT = 97;

  private static final int LAYOUT_ITEMPLAINTEXT = 98;

  private static final int LAYOUT_ITEMPOSTCOMMENT = 99;

  /**
   * Values 100 and 102 to 106 are the item_product_ layouts whose bindings drop the Item prefix
   * (ProductAttributesBindImpl through ProductPriceBindImpl), while 101,
   * item_product_details_banner, returns FragmentProductDetalisBannerBindImpl; the class names are
   * used as they stand in the imports.
   */
  private static final int LAYOUT_ITEMPRODUCTATTRIBUTES = 100;

  private static final int LAYOUT_ITEMPRODUCTDETAILSBANNER = 101;

  private static final int LAYOUT_ITEMPRODUCTDETAILSNAME = 102;

  private static final int LAYOUT_ITEMPRODUCTEVALUATION = 103;

  private static final int LAYOUT_ITEMPRODUCTINTRODUCTION = 104;

  private static final int LAYOUT_ITEMPRODUCTMARK = 105;

  private static final int LAYOUT_ITEMPRODUCTPRICE = 106;

  private static final int LAYOUT_ITEMPRODUCTSPECIFICATION = 107;

  private static final int LAYOUT_ITEMPRODUCTSPECIFICATIONIMAGETEXT = 108;

  private static final int LAYOUT_ITEMPRODUCTSPECIFICATIONS = 109;

  private static final int LAYOUT_ITEMPROGRESS = 110;

  private static final int LAYOUT_ITEMREFUNDAFTERSALE = 111;

  private static final int LAYOUT_ITEMRES = 112;

  private static final int LAYOUT_ITEMSCHEDULE = 113;

  private static final int LAYOUT_ITEMSET = 114;

  private static final int LAYOUT_ITEMSETTLEMENTGOODS = 115;

  private static final int LAYOUT_ITEMSHAREINFO = 116;

  private static final int LAYOUT_ITEMSHARETO = 117;

  private static final int LAYOUT_ITEMSHIPPINGADDRESS = 118;

  private static final int LAYOUT_ITEMSHOPBAG = 119;

  private static final int LAYOUT_ITEMSTATIONERY = 120;

  private static final int LAYOUT_ITEMTERRITORY = 121;

  private static final int LAYOUT_ITEMTEXT = 122;

  /**
   * item_text (122) and item_text0 (123) are separate layouts. Because the suffix _0 is appended
   * to the whole layout name, their accepted tags are "layout/item_text_0" and
   * "layout/item_text0_0", differing by one extra 0, and each case compares against its own
   * literal only.
   */
  private static final int LAYOUT_ITEMTEXT0 = 123;

  private static final int LAYOUT_ITEMVOTE = 124;

  private static final int LAYOUT_ITEMVOTES = 125;

  private static final int LAYOUT_ITEMZONES = 126;

  /**
   * Spelled to follow the layout resource item_zones_elect; the case for this value constructs
   * ItemZonesSelectBindImpl and accepts only the tag "layout/item_zones_elect_0".
   */
  private static final int LAYOUT_ITEMZONESELECT = 127;

  /**
   * 128 is the highest value and also the number of layouts, matching the capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A new layout needs the next free value,
   * 129, a put in the static block, a case in getDataBinder and a key in InnerLayoutIdLookup;
   * leaving out the put or the case makes getDataBinder return null for it, and leaving out the
   * key makes getLayoutId return 0.
   */
  private static final int LAYOUT_TABITEM = 128;

  /**
   * Keyed by R.layout resource id and valued by the private numbers above. Capacity 128 equals the
   * number of puts, so the static block fills it without growing the arrays. SparseIntArray keeps
   * its keys sorted and finds them by binary search over plain int arrays, so no Integer objects
   * are created for either side of a lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // The private values rise by exactly one down this block, from 1 at banner_item to 128 at
    // tab_item, following the alphabetical order of the layout names; the put order itself has no
    // effect on lookups, since SparseIntArray sorts its keys. Putting the same resource id twice
    // would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.banner_item, LAYOUT_BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.custom_day, LAYOUT_CUSTOMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_after_sale_apply, LAYOUT_FRAGMENTAFTERSALEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_after_sale_process, LAYOUT_FRAGMENTAFTERSALEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_after_sale_recprds, LAYOUT_FRAGMENTAFTERSALERECPRDS);
    // fragment_after_sale_tab sorts before fragment_after_sales_service_details because '_'
    // precedes 's', and the values follow that order: 8 for the tab layout, then 9 and 10 for the
    // two sales_service layouts on the next lines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_after_sale_tab, LAYOUT_FRAGMENTAFTERSALETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_after_sales_service_details, LAYOUT_FRAGMENTAFTERSALESSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_after_sales_service_info, LAYOUT_FRAGMENTAFTERSALESSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_apply_reason, LAYOUT_FRAGMENTAPPLYREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_apply_refund, LAYOUT_FRAGMENTAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_assort, LAYOUT_FRAGMENTASSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_baby_category, LAYOUT_FRAGMENTBABYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_brand_merchant, LAYOUT_FRAGMENTBRANDMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_brand_store_tab, LAYOUT_FRAGMENTBRANDSTORETAB);
    // brands_shop comes after brand_store_tab for the same reason as the tab entry above:
    // comparing "brand_" with "brands" puts the underscore first, so the store tab gets 16 and
    // this entry 17.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_brands_shop, LAYOUT_FRAGMENTBRANDSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_classification, LAYOUT_FRAGMENTCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_dialog_sex, LAYOUT_FRAGMENTDIALOGSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_entry_registration, LAYOUT_FRAGMENTENTRYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_goods, LAYOUT_FRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_historical_browsing, LAYOUT_FRAGMENTHISTORICALBROWSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_information_details, LAYOUT_FRAGMENTINFORMATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_integral, LAYOUT_FRAGMENTINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_look_picture, LAYOUT_FRAGMENTLOOKPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_match_rules, LAYOUT_FRAGMENTMATCHRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_match_tab, LAYOUT_FRAGMENTMATCHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_merchant_settled, LAYOUT_FRAGMENTMERCHANTSETTLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    // fragment_order (35), fragment_order_details (36), fragment_order_settlement (37) and
    // fragment_order_tab (38) are four separate resource ids; fragment_my_order (33) is separate
    // again, and each maps to its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_order_settlement, LAYOUT_FRAGMENTORDERSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_order_tab, LAYOUT_FRAGMENTORDERTAB);
    // The R.layout field name must match the layout file name exactly, othrt included; if the file
    // is renamed without this line changing, the class no longer compiles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_othrt_phone_login, LAYOUT_FRAGMENTOTHRTPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_post_comment, LAYOUT_FRAGMENTPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_post_review, LAYOUT_FRAGMENTPOSTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_product_specification, LAYOUT_FRAGMENTPRODUCTSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_refund_after_sale, LAYOUT_FRAGMENTREFUNDAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_shipping_address, LAYOUT_FRAGMENTSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_shop_bag, LAYOUT_FRAGMENTSHOPBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_upload_work, LAYOUT_FRAGMENTUPLOADWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_vote, LAYOUT_FRAGMENTVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_votes_details, LAYOUT_FRAGMENTVOTESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_work_details, LAYOUT_FRAGMENTWORKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_work_info, LAYOUT_FRAGMENTWORKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_work_share, LAYOUT_FRAGMENTWORKSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.fragment_zones, LAYOUT_FRAGMENTZONES);
    // First of the item_ entries at 60. Everything from here to item_zones_elect (127) is a
    // list-row or small-component layout name starting with item_, and all of them still follow
    // the one-higher-per-line rule.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_account_other, LAYOUT_ITEMACCOUNTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_add_image, LAYOUT_ITEMADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_after_sale_apply, LAYOUT_ITEMAFTERSALEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_after_sale_process, LAYOUT_ITEMAFTERSALEPROCESS);
    // item_after_scales_service keeps its resource spelling here; it maps to 64, whose case
    // returns ItemAfterSalesServiceInfoBindImpl, a different class from the one returned for
    // fragment_after_sales_service_info at 10.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_after_scales_service, LAYOUT_ITEMAFTERSCALESSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_apply_reason, LAYOUT_ITEMAPPLYREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_apply_refund, LAYOUT_ITEMAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_best_goods, LAYOUT_ITEMBESTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_brands, LAYOUT_ITEMBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_cart_goods, LAYOUT_ITEMCARTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_classification, LAYOUT_ITEMCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_classify, LAYOUT_ITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_commodity, LAYOUT_ITEMCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_commodity_info, LAYOUT_ITEMCOMMODITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_entry_registration, LAYOUT_ITEMENTRYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_historical_browsing, LAYOUT_ITEMHISTORICALBROWSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_home_territory, LAYOUT_ITEMHOMETERRITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_horizontal, LAYOUT_ITEMHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_mark, LAYOUT_ITEMMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_merchandise, LAYOUT_ITEMMERCHANDISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_merchant_settled, LAYOUT_ITEMMERCHANTSETTLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_news_label, LAYOUT_ITEMNEWSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_order_info, LAYOUT_ITEMORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_order_settlement_goods, LAYOUT_ITEMORDERSETTLEMENTGOODS);
    // item_order_settlement_target sorts between the goods (93) and total (95) entries and so
    // takes 94; its case returns ItemOrderSettlementBindImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_order_settlement_target, LAYOUT_ITEMORDERSETTLEMENTTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_order_settlement_total, LAYOUT_ITEMORDERSETTLEMENTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_order_shop, LAYOUT_ITEMORDERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_original_text, LAYOUT_ITEMORIGINALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_plain_text, LAYOUT_ITEMPLAINTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_post_comment, LAYOUT_ITEMPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_product_attributes, LAYOUT_ITEMPRODUCTATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_product_details_banner, LAYOUT_ITEMPRODUCTDETAILSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_product_details_name, LAYOUT_ITEMPRODUCTDETAILSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_product_evaluation, LAYOUT_ITEMPRODUCTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_product_introduction, LAYOUT_ITEMPRODUCTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_product_mark, LAYOUT_ITEMPRODUCTMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_product_price, LAYOUT_ITEMPRODUCTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_product_specification, LAYOUT_ITEMPRODUCTSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_product_specification_image_text, LAYOUT_ITEMPRODUCTSPECIFICATIONIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_product_specifications, LAYOUT_ITEMPRODUCTSPECIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_refund_after_sale, LAYOUT_ITEMREFUNDAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_res, LAYOUT_ITEMRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    // item_set maps to 114 and item_settlement_goods to 115; "item_set" is a prefix of the next
    // name, which sorts it first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_set, LAYOUT_ITEMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_settlement_goods, LAYOUT_ITEMSETTLEMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_share_info, LAYOUT_ITEMSHAREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_share_to, LAYOUT_ITEMSHARETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_shipping_address, LAYOUT_ITEMSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_shop_bag, LAYOUT_ITEMSHOPBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_stationery, LAYOUT_ITEMSTATIONERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_territory, LAYOUT_ITEMTERRITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_text0, LAYOUT_ITEMTEXT0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_vote, LAYOUT_ITEMVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_votes, LAYOUT_ITEMVOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_zones, LAYOUT_ITEMZONES);
    // Registered under the resource spelling item_zones_elect; the tag literal and
    // InnerLayoutIdLookup key for 127 use the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.item_zones_elect, LAYOUT_ITEMZONESELECT);
    // Last put, value 128; after this line the table holds exactly 128 keys, the capacity given
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlenor.gauss.R.layout.tab_item, LAYOUT_TABITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is turned into a
   * private number; ids from other modules give 0 and fall straight through to return null without
   * touching the view. For known ids the root view's tag must equal "layout/" plus the layout name
   * plus "_0". Example: R.layout.fragment_home gives 24, case LAYOUT_FRAGMENTHOME matches, and a
   * view tagged "layout/fragment_home_0" yields a new FragmentHomeBindImpl. Each call constructs a
   * new binding object; nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for a key it does not hold, and the test on
    // the next line depends on that 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong to this module. The check also means a view from another
    // module's layout is never asked for its tag here, so such a view may be untagged without
    // causing an exception in this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared by String.equals against a literal in each case. The
      // comparison is exact and case-sensitive, so "layout/fragment_home_1", a tag in another
      // case, or a tag that is not a String at all fails the match and reaches the throw.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before the switch, separate from
      // the IllegalArgumentException each case throws for a wrong tag, so a log shows whether the
      // view had no tag or the wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so for any value from 1 to 128 control
      // never leaves the switch normally; only a positive value with no case would fall through to
      // the final return null.
      switch(localizedLayoutId) {
        // Each case pairs one layout with one accepted tag. The error message echoes the received
        // tag: passing R.layout.banner_item with a view tagged "layout/custom_day_0" throws "The
        // tag for banner_item is invalid. Received: layout/custom_day_0".
        case  LAYOUT_BANNERITEM: {
          if ("layout/banner_item_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDAY: {
          if ("layout/custom_day_0".equals(tag)) {
            return new CustomDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_day is invalid. Received: " + tag);
        }
        // fragment_account is bound by FragmentAccountInfoBindImpl, so the class name does not
        // follow the layout name; the exception text names fragment_account, which points at the
        // layout file rather than the binding class.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountInfoBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSEDIT: {
          if ("layout/fragment_address_edit_0".equals(tag)) {
            return new FragmentAddressEditBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFTERSALEAPPLY: {
          if ("layout/fragment_after_sale_apply_0".equals(tag)) {
            return new FragmentAfterSaleApplyBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_after_sale_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFTERSALEPROCESS: {
          if ("layout/fragment_after_sale_process_0".equals(tag)) {
            return new FragmentAfterSaleProcessBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_after_sale_process is invalid. Received: " + tag);
        }
        // The tag literal keeps the recprds spelling while the returned class is
        // FragmentAfterSaleRecordsBindImpl; a search for either spelling alone finds only half of
        // this pairing.
        case  LAYOUT_FRAGMENTAFTERSALERECPRDS: {
          if ("layout/fragment_after_sale_recprds_0".equals(tag)) {
            return new FragmentAfterSaleRecordsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_after_sale_recprds is invalid. Received: " + tag);
        }
        // This case has value 8 but is written between case 7 and case 9 by layout name; the
        // position of a case inside a switch has no effect on which case runs.
        case  LAYOUT_FRAGMENTAFTERSALETAB: {
          if ("layout/fragment_after_sale_tab_0".equals(tag)) {
            return new FragmentAfterSaleTabBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_after_sale_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFTERSALESSERVICEDETAILS: {
          if ("layout/fragment_after_sales_service_details_0".equals(tag)) {
            return new FragmentAfterSalesServiceDetailsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_after_sales_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFTERSALESSERVICEINFO: {
          if ("layout/fragment_after_sales_service_info_0".equals(tag)) {
            return new FragmentAfterSalesServiceInfoBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_after_sales_service_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYREASON: {
          if ("layout/fragment_apply_reason_0".equals(tag)) {
            return new FragmentApplyReasonBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYREFUND: {
          if ("layout/fragment_apply_refund_0".equals(tag)) {
            return new FragmentApplyRefundBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSORT: {
          if ("layout/fragment_assort_0".equals(tag)) {
            return new FragmentAssortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBABYCATEGORY: {
          if ("layout/fragment_baby_category_0".equals(tag)) {
            return new FragmentBabyCategoryBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baby_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDMERCHANT: {
          if ("layout/fragment_brand_merchant_0".equals(tag)) {
            return new FragmentBrandMerchantBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDSTORETAB: {
          if ("layout/fragment_brand_store_tab_0".equals(tag)) {
            return new FragmentBrandStoreTabBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_store_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDSSHOP: {
          if ("layout/fragment_brands_shop_0".equals(tag)) {
            return new FragmentBrandsShopBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brands_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFICATION: {
          if ("layout/fragment_classification_0".equals(tag)) {
            return new FragmentClassificationBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSEX: {
          if ("layout/fragment_dialog_sex_0".equals(tag)) {
            return new FragmentDialogSexBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRYREGISTRATION: {
          if ("layout/fragment_entry_registration_0".equals(tag)) {
            return new FragmentEntryRegistrationBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entry_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODS: {
          if ("layout/fragment_goods_0".equals(tag)) {
            return new FragmentGoodsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORICALBROWSING: {
          if ("layout/fragment_historical_browsing_0".equals(tag)) {
            return new FragmentHistoricalBrowsingBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_browsing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONDETAILS: {
          if ("layout/fragment_information_details_0".equals(tag)) {
            return new FragmentInformationDetailsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRAL: {
          if ("layout/fragment_integral_0".equals(tag)) {
            return new FragmentIntegralBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKPICTURE: {
          if ("layout/fragment_look_picture_0".equals(tag)) {
            return new FragmentLookPictureBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHRULES: {
          if ("layout/fragment_match_rules_0".equals(tag)) {
            return new FragmentMatchRulesBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHTAB: {
          if ("layout/fragment_match_tab_0".equals(tag)) {
            return new FragmentMatchTabBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTSETTLED: {
          if ("layout/fragment_merchant_settled_0".equals(tag)) {
            return new FragmentMerchantSettledBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_settled is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        // fragment_order returns FragmentOrdersBindImpl, whose name has an extra s;
        // fragment_my_order and fragment_order_tab have their own cases above and below and return
        // different classes.
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrdersBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSETTLEMENT: {
          if ("layout/fragment_order_settlement_0".equals(tag)) {
            return new FragmentOrderSettlementBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTAB: {
          if ("layout/fragment_order_tab_0".equals(tag)) {
            return new FragmentOrderTabBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_tab is invalid. Received: " + tag);
        }
        // Accepts only "layout/fragment_othrt_phone_login_0" and constructs
        // FragmentOtherPhoneLoginBindImpl; the spelling in the tag and in the class name differ,
        // and only the tag has to match the layout file.
        case  LAYOUT_FRAGMENTOTHRTPHONELOGIN: {
          if ("layout/fragment_othrt_phone_login_0".equals(tag)) {
            return new FragmentOtherPhoneLoginBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_othrt_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTCOMMENT: {
          if ("layout/fragment_post_comment_0".equals(tag)) {
            return new FragmentPostCommentBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTREVIEW: {
          if ("layout/fragment_post_review_0".equals(tag)) {
            return new FragmentPostReviewBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
          if ("layout/fragment_product_details_0".equals(tag)) {
            return new FragmentProductDetailsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSPECIFICATION: {
          if ("layout/fragment_product_specification_0".equals(tag)) {
            return new FragmentProductSpecificationBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDAFTERSALE: {
          if ("layout/fragment_refund_after_sale_0".equals(tag)) {
            return new FragmentRefundAfterSaleBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGADDRESS: {
          if ("layout/fragment_shipping_address_0".equals(tag)) {
            return new FragmentShippingAddressBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPBAG: {
          if ("layout/fragment_shop_bag_0".equals(tag)) {
            return new FragmentShopBagBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADWORK: {
          if ("layout/fragment_upload_work_0".equals(tag)) {
            return new FragmentUploadWorkBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOTE: {
          if ("layout/fragment_vote_0".equals(tag)) {
            return new FragmentVoteBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOTESDETAILS: {
          if ("layout/fragment_votes_details_0".equals(tag)) {
            return new FragmentVotesDetailsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_votes_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKDETAILS: {
          if ("layout/fragment_work_details_0".equals(tag)) {
            return new FragmentWorkDetailsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKINFO: {
          if ("layout/fragment_work_info_0".equals(tag)) {
            return new FragmentWorkInfoBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKSHARE: {
          if ("layout/fragment_work_share_0".equals(tag)) {
            return new FragmentWorkShareBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_share is invalid. Received: " + tag);
        }
        // Last fragment_ case, value 59; the item_ cases that follow start at 60 and run in the
        // same alphabetical order as the registration block.
        case  LAYOUT_FRAGMENTZONES: {
          if ("layout/fragment_zones_0".equals(tag)) {
            return new FragmentZonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zones is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTOTHER: {
          if ("layout/item_account_other_0".equals(tag)) {
            return new ItemAccountOtherBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDIMAGE: {
          if ("layout/item_add_image_0".equals(tag)) {
            return new ItemAddImageBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERSALEAPPLY: {
          if ("layout/item_after_sale_apply_0".equals(tag)) {
            return new ItemAfterSaleApplyBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_sale_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERSALEPROCESS: {
          if ("layout/item_after_sale_process_0".equals(tag)) {
            return new ItemAfterSaleProcessBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_sale_process is invalid. Received: " + tag);
        }
        // The layout item_after_scales_service returns ItemAfterSalesServiceInfoBindImpl; that
        // class is distinct from FragmentAfterSalesServiceInfoBindImpl, which case 10 returns for
        // fragment_after_sales_service_info.
        case  LAYOUT_ITEMAFTERSCALESSERVICE: {
          if ("layout/item_after_scales_service_0".equals(tag)) {
            return new ItemAfterSalesServiceInfoBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_scales_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYREASON: {
          if ("layout/item_apply_reason_0".equals(tag)) {
            return new ItemApplyReasonBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYREFUND: {
          if ("layout/item_apply_refund_0".equals(tag)) {
            return new ItemApplyRefundBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_refund is invalid. Received: " + tag);
        }
        // The layout item_article returns an ItemAelicleBindImpl; the class name is used as it
        // stands, and only the layout name, tag literal and R.layout field must agree with one
        // another.
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemAelicleBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBESTGOODS: {
          if ("layout/item_best_goods_0".equals(tag)) {
            return new ItemBestGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_best_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAND: {
          if ("layout/item_brand_0".equals(tag)) {
            return new ItemBrandBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDS: {
          if ("layout/item_brands_0".equals(tag)) {
            return new ItemBrandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brands is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTGOODS: {
          if ("layout/item_cart_goods_0".equals(tag)) {
            return new ItemCartGoodsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCateGoryBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        // item_classification and item_classify on the next case return ClassificationItemBindImpl
        // and ClassifyItemBindImpl, which put Item after the subject, unlike most item_ bindings
        // in this switch.
        case  LAYOUT_ITEMCLASSIFICATION: {
          if ("layout/item_classification_0".equals(tag)) {
            return new ClassificationItemBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFY: {
          if ("layout/item_classify_0".equals(tag)) {
            return new ClassifyItemBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMODITY: {
          if ("layout/item_commodity_0".equals(tag)) {
            return new ItemCommodityBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMODITYINFO: {
          if ("layout/item_commodity_info_0".equals(tag)) {
            return new ItemCommodityInfoBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commodity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTRYREGISTRATION: {
          if ("layout/item_entry_registration_0".equals(tag)) {
            return new ItemEntryRegistrationBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entry_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORICALBROWSING: {
          if ("layout/item_historical_browsing_0".equals(tag)) {
            return new ItemHistoricalBrowsingBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_historical_browsing is invalid. Received: " + tag);
        }
        // item_home_banner returns HomeItemBannerBindImpl, not an Item-prefixed class, and is
        // separate from banner_item at case 1, which returns BannerItemBindingImpl.
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new HomeItemBannerBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        // Returns HomeItemTerritoryBindImpl; the layout item_territory further down is a different
        // resource and returns FragmentItemTerritoryBindImpl.
        case  LAYOUT_ITEMHOMETERRITORY: {
          if ("layout/item_home_territory_0".equals(tag)) {
            return new HomeItemTerritoryBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_territory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTAL: {
          if ("layout/item_horizontal_0".equals(tag)) {
            return new ItemHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFO: {
          if ("layout/item_info_0".equals(tag)) {
            return new ItemInfoBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARK: {
          if ("layout/item_mark_0".equals(tag)) {
            return new ItemMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANDISE: {
          if ("layout/item_merchandise_0".equals(tag)) {
            return new ItemMerchandiseBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchandise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTSETTLED: {
          if ("layout/item_merchant_settled_0".equals(tag)) {
            return new ItemMerchantSettledBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_settled is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if ("layout/item_mine_0".equals(tag)) {
            return new ItemMineBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSLABEL: {
          if ("layout/item_news_label_0".equals(tag)) {
            return new ItemNewsLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINFO: {
          if ("layout/item_order_info_0".equals(tag)) {
            return new ItemOrderInfoBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSETTLEMENTGOODS: {
          if ("layout/item_order_settlement_goods_0".equals(tag)) {
            return new ItemOrderSettlementGoodsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_settlement_goods is invalid. Received: " + tag);
        }
        // item_order_settlement_target returns ItemOrderSettlementBindImpl, the only settlement
        // binding without a suffix; item_order_settlement_goods and item_order_settlement_total on
        // either side return classes named after their own layouts.
        case  LAYOUT_ITEMORDERSETTLEMENTTARGET: {
          if ("layout/item_order_settlement_target_0".equals(tag)) {
            return new ItemOrderSettlementBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_settlement_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSETTLEMENTTOTAL: {
          if ("layout/item_order_settlement_total_0".equals(tag)) {
            return new ItemOrderSettlementTotalBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_settlement_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSHOP: {
          if ("layout/item_order_shop_0".equals(tag)) {
            return new ItemOrderShopBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORIGINALTEXT: {
          if ("layout/item_original_text_0".equals(tag)) {
            return new ItemOriginalTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_original_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAINTEXT: {
          if ("layout/item_plain_text_0".equals(tag)) {
            return new ItemPlainTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plain_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTCOMMENT: {
          if ("layout/item_post_comment_0".equals(tag)) {
            return new ItemPostCommentBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_comment is invalid. Received: " + tag);
        }
        // item_product_attributes returns ProductAttributesBindImpl; this and the cases for
        // details_name, evaluation, introduction, mark and price all return Product-prefixed
        // classes without Item.
        case  LAYOUT_ITEMPRODUCTATTRIBUTES: {
          if ("layout/item_product_attributes_0".equals(tag)) {
            return new ProductAttributesBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_attributes is invalid. Received: " + tag);
        }
        // item_product_details_banner returns FragmentProductDetalisBannerBindImpl, a
        // Fragment-prefixed class for an item_ layout; the class name is used as it stands.
        case  LAYOUT_ITEMPRODUCTDETAILSBANNER: {
          if ("layout/item_product_details_banner_0".equals(tag)) {
            return new FragmentProductDetalisBannerBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_details_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAILSNAME: {
          if ("layout/item_product_details_name_0".equals(tag)) {
            return new ProductDetailsNameBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_details_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTEVALUATION: {
          if ("layout/item_product_evaluation_0".equals(tag)) {
            return new ProductEvaluationBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTINTRODUCTION: {
          if ("layout/item_product_introduction_0".equals(tag)) {
            return new ProductIntroductionBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTMARK: {
          if ("layout/item_product_mark_0".equals(tag)) {
            return new ProductMarkBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTPRICE: {
          if ("layout/item_product_price_0".equals(tag)) {
            return new ProductPriceBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSPECIFICATION: {
          if ("layout/item_product_specification_0".equals(tag)) {
            return new ItemProductSpecificationBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSPECIFICATIONIMAGETEXT: {
          if ("layout/item_product_specification_image_text_0".equals(tag)) {
            return new ItemProductSpecificationImageTextBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_specification_image_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSPECIFICATIONS: {
          if ("layout/item_product_specifications_0".equals(tag)) {
            return new ItemProductSpecificationsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_specifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESS: {
          if ("layout/item_progress_0".equals(tag)) {
            return new ItemProgressBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDAFTERSALE: {
          if ("layout/item_refund_after_sale_0".equals(tag)) {
            return new ItemRefundAfterSaleBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRES: {
          if ("layout/item_res_0".equals(tag)) {
            return new ItemResBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULE: {
          if ("layout/item_schedule_0".equals(tag)) {
            return new ItemScheduleBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
        }
        // item_set returns ItemMineSetBindImpl, which is not the same class as ItemMineBindImpl
        // returned for item_mine; the two layouts only share part of the class name.
        case  LAYOUT_ITEMSET: {
          if ("layout/item_set_0".equals(tag)) {
            return new ItemMineSetBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTLEMENTGOODS: {
          if ("layout/item_settlement_goods_0".equals(tag)) {
            return new ItemSettlementGoodsBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settlement_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREINFO: {
          if ("layout/item_share_info_0".equals(tag)) {
            return new ItemShareInfoBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARETO: {
          if ("layout/item_share_to_0".equals(tag)) {
            return new ItemShareToBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPPINGADDRESS: {
          if ("layout/item_shipping_address_0".equals(tag)) {
            return new ItemShippingAddressBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPBAG: {
          if ("layout/item_shop_bag_0".equals(tag)) {
            return new ItemShopBagBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_bag is invalid. Received: " + tag);
        }
        // item_stationery returns HomeItemStationeryBindImpl, another item_ layout whose class
        // starts with Home.
        case  LAYOUT_ITEMSTATIONERY: {
          if ("layout/item_stationery_0".equals(tag)) {
            return new HomeItemStationeryBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stationery is invalid. Received: " + tag);
        }
        // item_territory returns FragmentItemTerritoryBindImpl, distinct from
        // HomeItemTerritoryBindImpl used for item_home_territory.
        case  LAYOUT_ITEMTERRITORY: {
          if ("layout/item_territory_0".equals(tag)) {
            return new FragmentItemTerritoryBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_territory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        // Accepts "layout/item_text0_0" only; a view tagged "layout/item_text_0" passed with this
        // layout id throws here even though it is a valid tag for the case just above.
        case  LAYOUT_ITEMTEXT0: {
          if ("layout/item_text0_0".equals(tag)) {
            return new ItemText0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text0 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTE: {
          if ("layout/item_vote_0".equals(tag)) {
            return new ItemVoteBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTES: {
          if ("layout/item_votes_0".equals(tag)) {
            return new ItemVotesBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_votes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZONES: {
          if ("layout/item_zones_0".equals(tag)) {
            return new ItemZonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zones is invalid. Received: " + tag);
        }
        // Accepts only "layout/item_zones_elect_0", matching the resource spelling, and constructs
        // ItemZonesSelectBindImpl.
        case  LAYOUT_ITEMZONESELECT: {
          if ("layout/item_zones_elect_0".equals(tag)) {
            return new ItemZonesSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zones_elect is invalid. Received: " + tag);
        }
        // Last case, value 128; a layout added with 129 needs its own case after this one, or
        // getDataBinder would fall through to null for it.
        case  LAYOUT_TABITEM: {
          if ("layout/tab_item_0".equals(tag)) {
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; zero, negative and unknown
    // ids all end here, and the null result leaves the layout for one of the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. This method has no switch, so none of
   * the 128 layouts is constructed here and it returns null for every id; for a known id it still
   * requires the first root view to carry a tag and throws RuntimeException when it has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for ids this module does not hold, a value from 1
    // to 128 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other roots in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root tag such as "layout/fragment_home_0"
   * it returns R.layout.fragment_home. Null and unknown tags return 0, the value that means no
   * layout of this module, matching the 0 sentinel used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without initializing
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys runs that class's static initializer on first use, so the
    // HashMap of 128 tags is built only when a tag lookup is first needed; the JVM runs that
    // initializer once even if several threads arrive together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a null from an unknown tag
    // directly would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name; for example 11 gives "name" and 19 gives "url".
   * Numbers outside 0 to 19 give null, because SparseArray.get returns null for a missing key, and
   * no default is substituted here, unlike the 0 returned by getLayoutId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table; later calls only perform the binary
    // search inside SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module relies on for layouts and variables it does not own. Both are
   * new instances on each call, so callers receive fresh objects every time; the list is a new
   * ArrayList that the caller may change without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data-binding library's baseAdapters package; it is listed first,
    // ahead of the framework module's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.dornero.framework module. Layout ids owned by that module come back
    // null from getDataBinder here, so they can only be resolved through this entry.
    result.add(new com.dornero.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in a nested class so it is built only when convertBrIdToString
   * first runs. Keys run from 0 to 19 without gaps, and after "_all" at 0 the names are in
   * alphabetical order, so a new variable name inserted alphabetically would shift the numbers of
   * every name after it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 20 equals the number of puts in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // "_all" is the data-binding library's name for a change to every property at once, which is
      // why it takes 0 rather than a real variable's name.
      sKeys.put(0, "_all");
      sKeys.put(1, "code");
      sKeys.put(2, "count");
      sKeys.put(3, "error");
      sKeys.put(4, "errorIcon");
      sKeys.put(5, "filletLeftBottom");
      sKeys.put(6, "filletLeftTop");
      sKeys.put(7, "filletRightBottom");
      sKeys.put(8, "filletRightTop");
      sKeys.put(9, "icon");
      sKeys.put(10, "idCard");
      sKeys.put(11, "name");
      sKeys.put(12, "placeHolder");
      sKeys.put(13, "placeHolderIcon");
      sKeys.put(14, "progress");
      sKeys.put(15, "receiver");
      sKeys.put(16, "serviceProvider");
      // The key spelling skipMemorycache, with a lower-case c, is what this lookup returns; code
      // comparing names against it must use exactly that case.
      sKeys.put(17, "skipMemorycache");
      sKeys.put(18, "telephone");
      sKeys.put(19, "url");
    }
  }

  /**
   * Tag-to-resource table used only by getLayoutId, in a nested class so its 128 String keys are
   * allocated on first use. Its keys are exactly the tag literals getDataBinder accepts, so a tag
   * found here also passes the matching case; renaming a layout means changing this key, the case
   * literal, the R.layout references and the put in the static block together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 128 and the default load factor of 0.75, the resize threshold is 96, so
     * inserting all 128 entries passes it once and the table grows to 256 buckets during the
     * static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Values are R.layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses, so getLayoutId
      // followed by getDataBinder resolves a tag to a binding: "layout/banner_item_0" gives
      // R.layout.banner_item, which gives 1, which constructs BannerItemBindingImpl.
      sKeys.put("layout/banner_item_0", com.norlenor.gauss.R.layout.banner_item);
      sKeys.put("layout/custom_day_0", com.norlenor.gauss.R.layout.custom_day);
      sKeys.put("layout/fragment_account_0", com.norlenor.gauss.R.layout.fragment_account);
      sKeys.put("layout/fragment_address_edit_0", com.norlenor.gauss.R.layout.fragment_address_edit);
      sKeys.put("layout/fragment_after_sale_apply_0", com.norlenor.gauss.R.layout.fragment_after_sale_apply);
      sKeys.put("layout/fragment_after_sale_process_0", com.norlenor.gauss.R.layout.fragment_after_sale_process);
      // Key keeps the recprds spelling of the layout file; getLayoutId returns 0 for any tag
      // spelled differently.
      sKeys.put("layout/fragment_after_sale_recprds_0", com.norlenor.gauss.R.layout.fragment_after_sale_recprds);
      sKeys.put("layout/fragment_after_sale_tab_0", com.norlenor.gauss.R.layout.fragment_after_sale_tab);
      sKeys.put("layout/fragment_after_sales_service_details_0", com.norlenor.gauss.R.layout.fragment_after_sales_service_details);
      sKeys.put("layout/fragment_after_sales_service_info_0", com.norlenor.gauss.R.layout.fragment_after_sales_service_info);
      sKeys.put("layout/fragment_apply_reason_0", com.norlenor.gauss.R.layout.fragment_apply_reason);
      sKeys.put("layout/fragment_apply_refund_0", com.norlenor.gauss.R.layout.fragment_apply_refund);
      sKeys.put("layout/fragment_assort_0", com.norlenor.gauss.R.layout.fragment_assort);
      sKeys.put("layout/fragment_baby_category_0", com.norlenor.gauss.R.layout.fragment_baby_category);
      sKeys.put("layout/fragment_brand_merchant_0", com.norlenor.gauss.R.layout.fragment_brand_merchant);
      sKeys.put("layout/fragment_brand_store_tab_0", com.norlenor.gauss.R.layout.fragment_brand_store_tab);
      sKeys.put("layout/fragment_brands_shop_0", com.norlenor.gauss.R.layout.fragment_brands_shop);
      sKeys.put("layout/fragment_classification_0", com.norlenor.gauss.R.layout.fragment_classification);
      sKeys.put("layout/fragment_classify_0", com.norlenor.gauss.R.layout.fragment_classify);
      sKeys.put("layout/fragment_dialog_sex_0", com.norlenor.gauss.R.layout.fragment_dialog_sex);
      sKeys.put("layout/fragment_entry_registration_0", com.norlenor.gauss.R.layout.fragment_entry_registration);
      sKeys.put("layout/fragment_goods_0", com.norlenor.gauss.R.layout.fragment_goods);
      sKeys.put("layout/fragment_historical_browsing_0", com.norlenor.gauss.R.layout.fragment_historical_browsing);
      sKeys.put("layout/fragment_home_0", com.norlenor.gauss.R.layout.fragment_home);
      sKeys.put("layout/fragment_information_details_0", com.norlenor.gauss.R.layout.fragment_information_details);
      sKeys.put("layout/fragment_integral_0", com.norlenor.gauss.R.layout.fragment_integral);
      sKeys.put("layout/fragment_login_0", com.norlenor.gauss.R.layout.fragment_login);
      sKeys.put("layout/fragment_look_picture_0", com.norlenor.gauss.R.layout.fragment_look_picture);
      sKeys.put("layout/fragment_match_rules_0", com.norlenor.gauss.R.layout.fragment_match_rules);
      sKeys.put("layout/fragment_match_tab_0", com.norlenor.gauss.R.layout.fragment_match_tab);
      sKeys.put("layout/fragment_merchant_settled_0", com.norlenor.gauss.R.layout.fragment_merchant_settled);
      sKeys.put("layout/fragment_mine_0", com.norlenor.gauss.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_order_0", com.norlenor.gauss.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_news_0", com.norlenor.gauss.R.layout.fragment_news);
      sKeys.put("layout/fragment_order_0", com.norlenor.gauss.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_details_0", com.norlenor.gauss.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_settlement_0", com.norlenor.gauss.R.layout.fragment_order_settlement);
      sKeys.put("layout/fragment_order_tab_0", com.norlenor.gauss.R.layout.fragment_order_tab);
      // Key keeps the othrt spelling; it must stay identical to the literal in the matching
      // getDataBinder case.
      sKeys.put("layout/fragment_othrt_phone_login_0", com.norlenor.gauss.R.layout.fragment_othrt_phone_login);
      sKeys.put("layout/fragment_payment_0", com.norlenor.gauss.R.layout.fragment_payment);
      sKeys.put("layout/fragment_post_comment_0", com.norlenor.gauss.R.layout.fragment_post_comment);
      sKeys.put("layout/fragment_post_review_0", com.norlenor.gauss.R.layout.fragment_post_review);
      sKeys.put("layout/fragment_product_details_0", com.norlenor.gauss.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_product_specification_0", com.norlenor.gauss.R.layout.fragment_product_specification);
      sKeys.put("layout/fragment_refund_after_sale_0", com.norlenor.gauss.R.layout.fragment_refund_after_sale);
      sKeys.put("layout/fragment_search_0", com.norlenor.gauss.R.layout.fragment_search);
      sKeys.put("layout/fragment_share_0", com.norlenor.gauss.R.layout.fragment_share);
      sKeys.put("layout/fragment_shipping_address_0", com.norlenor.gauss.R.layout.fragment_shipping_address);
      sKeys.put("layout/fragment_shop_0", com.norlenor.gauss.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_bag_0", com.norlenor.gauss.R.layout.fragment_shop_bag);
      sKeys.put("layout/fragment_tab_0", com.norlenor.gauss.R.layout.fragment_tab);
      sKeys.put("layout/fragment_upload_work_0", com.norlenor.gauss.R.layout.fragment_upload_work);
      sKeys.put("layout/fragment_vote_0", com.norlenor.gauss.R.layout.fragment_vote);
      sKeys.put("layout/fragment_votes_details_0", com.norlenor.gauss.R.layout.fragment_votes_details);
      sKeys.put("layout/fragment_web_0", com.norlenor.gauss.R.layout.fragment_web);
      sKeys.put("layout/fragment_work_details_0", com.norlenor.gauss.R.layout.fragment_work_details);
      sKeys.put("layout/fragment_work_info_0", com.norlenor.gauss.R.layout.fragment_work_info);
      sKeys.put("layout/fragment_work_share_0", com.norlenor.gauss.R.layout.fragment_work_share);
      sKeys.put("layout/fragment_zones_0", com.norlenor.gauss.R.layout.fragment_zones);
      sKeys.put("layout/item_account_other_0", com.norlenor.gauss.R.layout.item_account_other);
      sKeys.put("layout/item_add_image_0", com.norlenor.gauss.R.layout.item_add_image);
      sKeys.put("layout/item_after_sale_apply_0", com.norlenor.gauss.R.layout.item_after_sale_apply);
      sKeys.put("layout/item_after_sale_process_0", com.norlenor.gauss.R.layout.item_after_sale_process);
      // Key for item_after_scales_service, spelled as the layout resource; the binding it leads to
      // through getDataBinder is ItemAfterSalesServiceInfoBindImpl.
      sKeys.put("layout/item_after_scales_service_0", com.norlenor.gauss.R.layout.item_after_scales_service);
      sKeys.put("layout/item_apply_reason_0", com.norlenor.gauss.R.layout.item_apply_reason);
      sKeys.put("layout/item_apply_refund_0", com.norlenor.gauss.R.layout.item_apply_refund);
      sKeys.put("layout/item_article_0", com.norlenor.gauss.R.layout.item_article);
      sKeys.put("layout/item_best_goods_0", com.norlenor.gauss.R.layout.item_best_goods);
      sKeys.put("layout/item_brand_0", com.norlenor.gauss.R.layout.item_brand);
      sKeys.put("layout/item_brands_0", com.norlenor.gauss.R.layout.item_brands);
      sKeys.put("layout/item_cart_goods_0", com.norlenor.gauss.R.layout.item_cart_goods);
      sKeys.put("layout/item_category_0", com.norlenor.gauss.R.layout.item_category);
      sKeys.put("layout/item_classification_0", com.norlenor.gauss.R.layout.item_classification);
      sKeys.put("layout/item_classify_0", com.norlenor.gauss.R.layout.item_classify);
      sKeys.put("layout/item_commodity_0", com.norlenor.gauss.R.layout.item_commodity);
      sKeys.put("layout/item_commodity_info_0", com.norlenor.gauss.R.layout.item_commodity_info);
      sKeys.put("layout/item_entry_registration_0", com.norlenor.gauss.R.layout.item_entry_registration);
      sKeys.put("layout/item_goods_0", com.norlenor.gauss.R.layout.item_goods);
      sKeys.put("layout/item_historical_browsing_0", com.norlenor.gauss.R.layout.item_historical_browsing);
      sKeys.put("layout/item_home_banner_0", com.norlenor.gauss.R.layout.item_home_banner);
      sKeys.put("layout/item_home_territory_0", com.norlenor.gauss.R.layout.item_home_territory);
      sKeys.put("layout/item_horizontal_0", com.norlenor.gauss.R.layout.item_horizontal);
      sKeys.put("layout/item_image_0", com.norlenor.gauss.R.layout.item_image);
      sKeys.put("layout/item_info_0", com.norlenor.gauss.R.layout.item_info);
      sKeys.put("layout/item_mark_0", com.norlenor.gauss.R.layout.item_mark);
      sKeys.put("layout/item_merchandise_0", com.norlenor.gauss.R.layout.item_merchandise);
      sKeys.put("layout/item_merchant_settled_0", com.norlenor.gauss.R.layout.item_merchant_settled);
      sKeys.put("layout/item_mine_0", com.norlenor.gauss.R.layout.item_mine);
      sKeys.put("layout/item_my_order_0", com.norlenor.gauss.R.layout.item_my_order);
      sKeys.put("layout/item_news_0", com.norlenor.gauss.R.layout.item_news);
      sKeys.put("layout/item_news_label_0", com.norlenor.gauss.R.layout.item_news_label);
      sKeys.put("layout/item_order_info_0", com.norlenor.gauss.R.layout.item_order_info);
      sKeys.put("layout/item_order_settlement_goods_0", com.norlenor.gauss.R.layout.item_order_settlement_goods);
      sKeys.put("layout/item_order_settlement_target_0", com.norlenor.gauss.R.layout.item_order_settlement_target);
      sKeys.put("layout/item_order_settlement_total_0", com.norlenor.gauss.R.layout.item_order_settlement_total);
      sKeys.put("layout/item_order_shop_0", com.norlenor.gauss.R.layout.item_order_shop);
      sKeys.put("layout/item_original_text_0", com.norlenor.gauss.R.layout.item_original_text);
      sKeys.put("layout/item_plain_text_0", com.norlenor.gauss.R.layout.item_plain_text);
      sKeys.put("layout/item_post_comment_0", com.norlenor.gauss.R.layout.item_post_comment);
      sKeys.put("layout/item_product_attributes_0", com.norlenor.gauss.R.layout.item_product_attributes);
      sKeys.put("layout/item_product_details_banner_0", com.norlenor.gauss.R.layout.item_product_details_banner);
      sKeys.put("layout/item_product_details_name_0", com.norlenor.gauss.R.layout.item_product_details_name);
      sKeys.put("layout/item_product_evaluation_0", com.norlenor.gauss.R.layout.item_product_evaluation);
      sKeys.put("layout/item_product_introduction_0", com.norlenor.gauss.R.layout.item_product_introduction);
      sKeys.put("layout/item_product_mark_0", com.norlenor.gauss.R.layout.item_product_mark);
      sKeys.put("layout/item_product_price_0", com.norlenor.gauss.R.layout.item_product_price);
      sKeys.put("layout/item_product_specification_0", com.norlenor.gauss.R.layout.item_product_specification);
      sKeys.put("layout/item_product_specification_image_text_0", com.norlenor.gauss.R.layout.item_product_specification_image_text);
      sKeys.put("layout/item_product_specifications_0", com.norlenor.gauss.R.layout.item_product_specifications);
      sKeys.put("layout/item_progress_0", com.norlenor.gauss.R.layout.item_progress);
      sKeys.put("layout/item_refund_after_sale_0", com.norlenor.gauss.R.layout.item_refund_after_sale);
      sKeys.put("layout/item_res_0", com.norlenor.gauss.R.layout.item_res);
      sKeys.put("layout/item_schedule_0", com.norlenor.gauss.R.layout.item_schedule);
      sKeys.put("layout/item_set_0", com.norlenor.gauss.R.layout.item_set);
      sKeys.put("layout/item_settlement_goods_0", com.norlenor.gauss.R.layout.item_settlement_goods);
      sKeys.put("layout/item_share_info_0", com.norlenor.gauss.R.layout.item_share_info);
      sKeys.put("layout/item_share_to_0", com.norlenor.gauss.R.layout.item_share_to);
      sKeys.put("layout/item_shipping_address_0", com.norlenor.gauss.R.layout.item_shipping_address);
      sKeys.put("layout/item_shop_bag_0", com.norlenor.gauss.R.layout.item_shop_bag);
      sKeys.put("layout/item_stationery_0", com.norlenor.gauss.R.layout.item_stationery);
      sKeys.put("layout/item_territory_0", com.norlenor.gauss.R.layout.item_territory);
      sKeys.put("layout/item_text_0", com.norlenor.gauss.R.layout.item_text);
      // Key for item_text0: the suffix _0 follows the full name, giving "layout/item_text0_0",
      // which differs from the item_text key on the line above by the extra 0; the two never
      // collide in the map.
      sKeys.put("layout/item_text0_0", com.norlenor.gauss.R.layout.item_text0);
      sKeys.put("layout/item_vote_0", com.norlenor.gauss.R.layout.item_vote);
      sKeys.put("layout/item_votes_0", com.norlenor.gauss.R.layout.item_votes);
      sKeys.put("layout/item_zones_0", com.norlenor.gauss.R.layout.item_zones);
      // Key spelled item_zones_elect, matching the R.layout field and the tag literal of case 127.
      sKeys.put("layout/item_zones_elect_0", com.norlenor.gauss.R.layout.item_zones_elect);
      // Last of the 128 entries; its value R.layout.tab_item maps to 128 in
      // INTERNAL_LAYOUT_ID_LOOKUP, the highest private number.
      sKeys.put("layout/tab_item_0", com.norlenor.gauss.R.layout.tab_item);
    }
  }
}

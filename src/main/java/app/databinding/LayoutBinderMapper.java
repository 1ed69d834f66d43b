/*
 * Resolves data-binding lookups for this module's layouts: a layout resource id plus an inflated
 * root view becomes a concrete ViewDataBinding, a root-view tag string becomes a layout resource
 * id, and a numeric property id becomes a property name. A binding request passes through
 * layoutIds, which turns the resource id into a local index, and then through a switch. There, the
 * case for that index checks the root view's tag before calling one binding constructor. Tag
 * strings and property names sit in two nested holder classes whose static maps fill on first
 * read. Unknown ids give null or 0 rather than an exception.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.fenlatia.android.R;

import app.ui.binding.AccountBinding;
import app.ui.binding.AccountBindingImpl;
import app.ui.binding.AccountButtonsBinding;
import app.ui.binding.ActionLinkBindingImpl;
import app.ui.binding.AddressSuggestionBinding;
import app.ui.binding.AssetListBinding;
import app.ui.binding.AssetsCardBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.CardRecyclerBinding;
import app.ui.binding.CartItemBindingImpl;
import app.ui.binding.CategoryCardBinding;
import app.ui.binding.CategoryCardBinding2;
import app.ui.binding.CategoryCardBinding4;
import app.ui.binding.CategoryItemBindingImpl;
import app.ui.binding.CategoryTileBindingImpl;
import app.ui.binding.CheckBoxGroupSheetBinding;
import app.ui.binding.CheckoutBinding3;
import app.ui.binding.ClickableRowBinding;
import app.ui.binding.ClickableTextBindingImpl;
import app.ui.binding.CmsAssetCardBinding;
import app.ui.binding.CmsAssetCardBinding2;
import app.ui.binding.CmsAssetsBinding4;
import app.ui.binding.CmsAssetsListBinding;
import app.ui.binding.CmsAssetsViewBinding;
import app.ui.binding.CmsListBinding;
import app.ui.binding.CmsTileListBinding;
import app.ui.binding.CollectionsListBinding;
import app.ui.binding.ColorCircleRowBinding;
import app.ui.binding.ContainerBindingImpl;
import app.ui.binding.ElvetroVehicleItemBindingImpl;
import app.ui.binding.CustomerCardBinding;
import app.ui.binding.CustomerInfoBindingImpl;
import app.ui.binding.DraweeTextBinding;
import app.ui.binding.FilterCheckBoxBinding;
import app.ui.binding.FilterItemBinding;
import app.ui.binding.FooterBinding;
import app.ui.binding.GuidelineHeaderBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.HorizontalProductBinding;
import app.ui.binding.HorizontalProductBindingImpl;
import app.ui.binding.HorizontalProductItemBinding2;
import app.ui.binding.HorizontalProductListBindingImpl;
import app.ui.binding.HorizontalProductListBinding3;
import app.ui.binding.HorizontalProductsBindingImpl;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ImageClickBinding;
import app.ui.binding.ImageScrollBinding;
import app.ui.binding.ImageTileBinding;
import app.ui.binding.ItemSummaryBindingImpl;
import app.ui.binding.ListHeaderBinding;
import app.ui.binding.MenuItemBinding2;
import app.ui.binding.MenuItemBindingImpl;
import app.ui.binding.MenuItemLoyaltyBindingImpl;
import app.ui.binding.OrderHistoryItemBinding2;
import app.ui.binding.OrderStatusBinding;
import app.ui.binding.OrdersTileBindingImpl;
import app.ui.binding.OutfitsItemBinding;
import app.ui.binding.PhotoViewBinding2;
import app.ui.binding.ProductBinding;
import app.ui.binding.ProductCardBinding3;
import app.ui.binding.ProductCardBinding4;
import app.ui.binding.ProductCardBinding6;
import app.ui.binding.ProductCardBinding7;
import app.ui.binding.ProductCardBindingImpl;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ProductDetailBinding2;
import app.ui.binding.ProductDetailBinding4;
import app.ui.binding.ProductGridBinding2;
import app.ui.binding.ProductGridItemBinding;
import app.ui.binding.ProductInfoBinding;
import app.ui.binding.ProductInfoBindingImpl;
import app.ui.binding.ProductListBindingImpl4;
import app.ui.binding.ProductSectionBinding;
import app.ui.binding.ProductSectionBindingImpl;
import app.ui.binding.PromoCardBinding;
import app.ui.binding.RecommendedRewardBinding2;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.RecyclerTextItemBinding;
import app.ui.binding.ReviewBinding;
import app.ui.binding.ReviewBindingImpl;
import app.ui.binding.RewardsHistoryItemBindingImpl;
import app.ui.binding.ScreenBinding;
import app.ui.binding.SearchBarBinding2;
import app.ui.binding.SearchBarBinding3;
import app.ui.binding.SearchItemBinding;
import app.ui.binding.SearchPageBinding2;
import app.ui.binding.ShimmerBinding;
import app.ui.binding.ShimmerBinding2;
import app.ui.binding.ShimmerCardBinding2;
import app.ui.binding.ShimmerGridBinding;
import app.ui.binding.ShippingItemBindingImpl;
import app.ui.binding.ShoppingHomeBinding;
import app.ui.binding.SortCheckBoxBinding;
import app.ui.binding.StoreDetailBinding;
import app.ui.binding.StoreHoursBindingImpl;
import app.ui.binding.StoreMapBinding2;
import app.ui.binding.TextActionBinding;
import app.ui.binding.TitleBannerBinding;
import app.ui.binding.TitleRowBinding;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.VisualFilterBindingImpl;
import app.ui.binding.VisualFilterItemBinding;

/**
 * Resolves layout resource ids and root-view tags to binding objects for 105 layouts, and property
 * ids to names. All tables are filled in static initializers, which the JVM runs once before the
 * first use of each class. Any lookup therefore sees a complete table.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Local indices run from 1 to 105 with no gaps and no duplicates. They only drive the switch
     * in getDataBinder and never leave this class. Numbering must start at 1 because 0 is the "not
     * found" value of the layoutIds lookup. Adding a layout takes four matching edits: a constant
     * here, a put in the static block, a case in getDataBinder and a tag entry in
     * InnerLayoutIdLookup. If any one is missing, the layout is either unknown (null binding, 0
     * from getLayoutId) or unreachable.
     */
    private static final int LAYOUT_ROUNDEDDIALOG = 1;
    /**
     * Paired with R.layout.cms_popup_dialog in the static block below. In getDataBinder this index
     * accepts only the root tag layout/cms_popup_dialog_0 and answers it with a new
     * ContainerBindingImpl. Any other tag on a view inflated from that layout throws
     * IllegalArgumentException.
     */
    private static final int LAYOUT_CMSPOPUPDIALOG = 2;
    private static final int LAYOUT_COMPONENTDEALSVIEW = 3;
    private static final int LAYOUT_COMPONENTDOORBUSTERSVIEW = 4;
    private static final int LAYOUT_CONTACTPREFERENCEOPTION = 5;
    /**
     * Index 6 links R.layout.fragment_account_my_orders to the case that builds an AccountBinding.
     * The neighbouring index 8, for fragment_contact_preferences, builds AccountBindingImpl
     * instead. The class is therefore chosen per layout by this index, not by any relation between
     * the two binding classes.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTMYORDERS = 6;
    private static final int LAYOUT_FRAGMENTCATEGORYSEARCH = 7;
    private static final int LAYOUT_FRAGMENTCONTACTPREFERENCES = 8;
    private static final int LAYOUT_FRAGMENTHOWITWORKS = 9;
    private static final int LAYOUT_FRAGMENTORDERDETAILS = 10;
    private static final int LAYOUT_FRAGMENTREVIEWSMAIN = 11;
    private static final int LAYOUT_ITEMIMAGEVIEWER = 12;
    private static final int LAYOUT_ITEMLOADING = 13;
    private static final int LAYOUT_LAYOUTADDRESSAUTOSUGGESTITEM = 14;
    private static final int LAYOUT_LAYOUTCARTSUMMARY = 15;
    /**
     * Index 16 routes R.layout.layout_order_status_tile to OrderHistoryItemBinding2. Its tag entry
     * in InnerLayoutIdLookup is layout/layout_order_status_tile_0, so getLayoutId on that tag
     * followed by getDataBinder on the returned id lands back on this index.
     */
    private static final int LAYOUT_LAYOUTORDERSTATUSTILE = 16;
    private static final int LAYOUT_LAYOUTORDERSUMMARYPAYMENT = 17;
    private static final int LAYOUT_LAYOUTSIMPLEPAYMENT = 18;
    private static final int LAYOUT_LISTHEARTSSORTITEM = 19;
    private static final int LAYOUT_LISTITEMAGEGROUP = 20;
    private static final int LAYOUT_LISTITEMALLCAUGHTUPMESSAGE = 21;
    private static final int LAYOUT_LISTITEMBOTTOMSHEET = 22;
    private static final int LAYOUT_LISTITEMCATEGORY = 23;
    private static final int LAYOUT_LISTITEMCATEGORYBUBBLE = 24;
    private static final int LAYOUT_LISTITEMCATEGORYCAROUSEL = 25;
    private static final int LAYOUT_LISTITEMCMSCAROUSEL = 26;
    private static final int LAYOUT_LISTITEMCMSCATEGORYTILE = 27;
    private static final int LAYOUT_LISTITEMCMSCIRCULARPRODUCT = 28;
    private static final int LAYOUT_LISTITEMCMSMULTIPRODUCT = 29;
    private static final int LAYOUT_LISTITEMCMSPRODUCT = 30;
    private static final int LAYOUT_LISTITEMCOLLECTIONSTILE = 31;
    private static final int LAYOUT_LISTITEMCOLORCAROUSEL = 32;
    private static final int LAYOUT_LISTITEMCONSUMERSEGMENT = 33;
    private static final int LAYOUT_LISTITEMDONATIONAMOUNT = 34;
    /**
     * Index 35 belongs to list_item_doorbusters, while index 4 belongs to
     * component_doorbusters_view. The two resource ids, tags and binding classes
     * (CmsAssetCardBinding here, HorizontalProductListBinding3 there) are kept apart. A view
     * tagged for one layout but passed with the other layout's id throws.
     */
    private static final int LAYOUT_LISTITEMDOORBUSTERS = 35;
    private static final int LAYOUT_LISTITEMFILTERCATEGORY = 36;
    private static final int LAYOUT_LISTITEMFILTERSELECTION = 37;
    private static final int LAYOUT_LISTITEMHORIZONTALPRODUCT = 38;
    private static final int LAYOUT_LISTITEMHORIZONTALPRODUCTLOADING = 39;
    private static final int LAYOUT_LISTITEMHORIZONTALPRODUCTRECOMMENDATION = 40;
    private static final int LAYOUT_LISTITEMHORIZONTALTILECMSMULTIPRODUCT = 41;
    private static final int LAYOUT_LISTITEMHORIZONTALTILELOADING = 42;
    private static final int LAYOUT_LISTITEMHORIZONTALTILEOUTFIT = 43;
    private static final int LAYOUT_LISTITEMMAPTILE = 44;
    private static final int LAYOUT_LISTITEMMYACCOUNTFOCUSEDMENUITEM = 45;
    private static final int LAYOUT_LISTITEMMYACCOUNTHEADER = 46;
    private static final int LAYOUT_LISTITEMMYACCOUNTMENUITEM = 47;
    private static final int LAYOUT_LISTITEMORDERHEADER = 48;
    private static final int LAYOUT_LISTITEMORDERHISTORY = 49;
    private static final int LAYOUT_LISTITEMORDERHISTORYLOADING = 50;
    /**
     * Index 51 maps R.layout.list_item_pdp_descriptions to TitleTextBinding. The value itself
     * carries no meaning beyond selecting a case, so it only has to stay unique and consistent
     * across the put and the case label.
     */
    private static final int LAYOUT_LISTITEMPDPDESCRIPTIONS = 51;
    private static final int LAYOUT_LISTITEMPDPHEADER = 52;
    private static final int LAYOUT_LISTITEMPILLFILTERCAROUSEL = 53;
    private static final int LAYOUT_LISTITEMREVIEW = 54;
    private static final int LAYOUT_LISTITEMREWARDTILE = 55;
    private static final int LAYOUT_LISTITEMREWARDSHISTORY = 56;
    private static final int LAYOUT_LISTITEMSEARCH = 57;
    private static final int LAYOUT_LISTITEMSEARCHHEADER = 58;
    private static final int LAYOUT_LISTITEMSELECTEDFILTER = 59;
    private static final int LAYOUT_LISTITEMSIMPLE = 60;
    private static final int LAYOUT_LISTITEMSINGLECHECK = 61;
    private static final int LAYOUT_LISTITEMSIZECAROUSEL = 62;
    private static final int LAYOUT_LISTITEMSORTSELECTION = 63;
    private static final int LAYOUT_LISTITEMSTORELOCATOR = 64;
    private static final int LAYOUT_LISTITEMSTORELOCATORLOADING = 65;
    private static final int LAYOUT_LISTITEMSTYLITICSTILE = 66;
    private static final int LAYOUT_LISTITEMSTYLITICSTILESELECTED = 67;
    private static final int LAYOUT_LISTITEMVEHICLECOLORS = 68;
    private static final int LAYOUT_LISTITEMVEHICLETYPES = 69;
    /**
     * Index 70, list_item_vertical_product, builds ProductCardBinding3; index 71, its loading
     * variant, builds ProductCardBinding4. Adjacent indices do not imply related bindings, because
     * each case is independent.
     */
    private static final int LAYOUT_LISTITEMVERTICALPRODUCT = 70;
    private static final int LAYOUT_LISTITEMVERTICALPRODUCTLOADING = 71;
    private static final int LAYOUT_LISTITEMVISUALFILTERCAROUSEL = 72;
    private static final int LAYOUT_LISTITEMVISUALFILTERCAROUSELCATEGORY = 73;
    private static final int LAYOUT_LISTITEMVISUALFILTERCAROUSELLOADING = 74;
    private static final int LAYOUT_MENUITEMMYACCOUNTHEADER = 75;
    private static final int LAYOUT_MENUITEMMYACCOUNTSETTINGSADDRESSES = 76;
    private static final int LAYOUT_MENUITEMMYACCOUNTSETTINGSMYINFO = 77;
    private static final int LAYOUT_MENUITEMMYACCOUNTSETTINGSPAYMENTMETHODS = 78;
    private static final int LAYOUT_MENUITEMMYACCOUNTSETTINGSSMALLBUTTON = 79;
    /**
     * Index 80, search_header, and index 81, search_view, accept different tag literals and build
     * different classes (SearchBarBinding2 and SearchBarBinding3). The resource id alone selects
     * which of the two checks runs.
     */
    private static final int LAYOUT_SEARCHHEADER = 80;
    private static final int LAYOUT_SEARCHVIEW = 81;
    private static final int LAYOUT_VIEWBOTTOMSHEETKIDSIZESELECTION = 82;
    private static final int LAYOUT_VIEWBOTTOMSHEETLIST = 83;
    private static final int LAYOUT_VIEWBOTTOMSHEETSHIPPINGMETHODS = 84;
    private static final int LAYOUT_VIEWBOTTOMSHEETSTYLICS = 85;
    /**
     * Index 86 is keyed by R.layout.view_bottomsheet_atc. Its tag literal spells bottomsheet as
     * one word, exactly like the resource name. The constant name does not decide the spelling the
     * tag check expects.
     */
    private static final int LAYOUT_VIEWBOTTOMSHEETATC = 86;
    private static final int LAYOUT_VIEWCMSCONDENSEDCATEGORYLIST = 87;
    private static final int LAYOUT_VIEWCMSGRIDCONTAINER = 88;
    private static final int LAYOUT_VIEWCMSGRIDLIST = 89;
    private static final int LAYOUT_VIEWCMSIMAGE = 90;
    private static final int LAYOUT_VIEWCMSTEXTUALCATEGORYLIST = 91;
    private static final int LAYOUT_VIEWCMSTILEHEADER = 92;
    private static final int LAYOUT_VIEWDONATIONSTILE = 93;
    private static final int LAYOUT_VIEWHOMECMSCONSOLIDATED = 94;
    /**
     * Index 95, view_home_collections, builds CmsAssetsListBinding. The separate index 31,
     * list_item_collections_tile, builds CollectionsListBinding, so each layout gets its own case.
     */
    private static final int LAYOUT_VIEWHOMECOLLECTIONS = 95;
    private static final int LAYOUT_VIEWHOMERECENTLYVIEWED = 96;
    private static final int LAYOUT_VIEWHOMERECOZONELOCATION = 97;
    private static final int LAYOUT_VIEWHOMERECOZONEPOPULAR = 98;
    private static final int LAYOUT_VIEWHOMERECOZONEREWARDS = 99;
    private static final int LAYOUT_VIEWHOMESTOREPRODUCTCOURSEL = 100;
    private static final int LAYOUT_VIEWORDERTILESTATUSLIST = 101;
    /**
     * Indices 102 to 105 are placed after the view_ entries and break the alphabetical run above
     * them. Only the pairing of constant, put, case and tag entry matters; position in the list
     * has no effect on any lookup.
     */
    private static final int LAYOUT_CATEGORYTILE = 102;
    private static final int LAYOUT_OUTFITS = 103;
    private static final int LAYOUT_SHIMMER = 104;
    /**
     * Highest index in use, so the next layout would take 106. Right now the static block has 105
     * puts, the switch has 105 cases and InnerLayoutIdLookup has 105 tag entries, one for each
     * value from 1 to this one.
     */
    private static final int LAYOUT_ELACTIONROW = 105;

    // Maps layout resource ids to the local indices used by getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(101);

    static {
        // Each put keys a generated layout resource id to its local index. SparseIntArray keeps
        // its keys sorted and finds them by binary search, so the order of these puts does not
        // affect lookup speed or results. A second put for the same resource id would replace the
        // earlier index rather than add an entry, leaving one of the two cases unreachable.
        layoutIds.put(R.layout.fenlatia_rounded_dialog, LAYOUT_ROUNDEDDIALOG);
        layoutIds.put(R.layout.cms_popup_dialog, LAYOUT_CMSPOPUPDIALOG);
        layoutIds.put(R.layout.component_deals_view, LAYOUT_COMPONENTDEALSVIEW);
        layoutIds.put(R.layout.component_doorbusters_view, LAYOUT_COMPONENTDOORBUSTERSVIEW);
        layoutIds.put(R.layout.contact_preference_option, LAYOUT_CONTACTPREFERENCEOPTION);
        layoutIds.put(R.layout.fragment_account_my_orders, LAYOUT_FRAGMENTACCOUNTMYORDERS);
        layoutIds.put(R.layout.fragment_category_search, LAYOUT_FRAGMENTCATEGORYSEARCH);
        layoutIds.put(R.layout.fragment_contact_preferences, LAYOUT_FRAGMENTCONTACTPREFERENCES);
        layoutIds.put(R.layout.fragment_how_it_works, LAYOUT_FRAGMENTHOWITWORKS);
        layoutIds.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
        layoutIds.put(R.layout.fragment_reviews_main, LAYOUT_FRAGMENTREVIEWSMAIN);
        layoutIds.put(R.layout.item_image_viewer, LAYOUT_ITEMIMAGEVIEWER);
        layoutIds.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
        layoutIds.put(R.layout.layout_address_auto_suggest_item, LAYOUT_LAYOUTADDRESSAUTOSUGGESTITEM);
        layoutIds.put(R.layout.layout_cart_summary, LAYOUT_LAYOUTCARTSUMMARY);
        layoutIds.put(R.layout.layout_order_status_tile, LAYOUT_LAYOUTORDERSTATUSTILE);
        layoutIds.put(R.layout.layout_order_summary_payment, LAYOUT_LAYOUTORDERSUMMARYPAYMENT);
        layoutIds.put(R.layout.layout_simple_payment, LAYOUT_LAYOUTSIMPLEPAYMENT);
        layoutIds.put(R.layout.list_hearts_sort_item, LAYOUT_LISTHEARTSSORTITEM);
        layoutIds.put(R.layout.list_item_age_group, LAYOUT_LISTITEMAGEGROUP);
        layoutIds.put(R.layout.list_item_all_caught_up_message, LAYOUT_LISTITEMALLCAUGHTUPMESSAGE);
        layoutIds.put(R.layout.list_item_bottom_sheet, LAYOUT_LISTITEMBOTTOMSHEET);
        layoutIds.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
        layoutIds.put(R.layout.list_item_category_bubble, LAYOUT_LISTITEMCATEGORYBUBBLE);
        layoutIds.put(R.layout.list_item_category_carousel, LAYOUT_LISTITEMCATEGORYCAROUSEL);
        layoutIds.put(R.layout.list_item_cms_carousel, LAYOUT_LISTITEMCMSCAROUSEL);
        layoutIds.put(R.layout.list_item_cms_category_tile, LAYOUT_LISTITEMCMSCATEGORYTILE);
        layoutIds.put(R.layout.list_item_cms_circular_product, LAYOUT_LISTITEMCMSCIRCULARPRODUCT);
        layoutIds.put(R.layout.list_item_cms_multiproduct, LAYOUT_LISTITEMCMSMULTIPRODUCT);
        layoutIds.put(R.layout.list_item_cms_product, LAYOUT_LISTITEMCMSPRODUCT);
        layoutIds.put(R.layout.list_item_collections_tile, LAYOUT_LISTITEMCOLLECTIONSTILE);
        layoutIds.put(R.layout.list_item_color_carousel, LAYOUT_LISTITEMCOLORCAROUSEL);
        layoutIds.put(R.layout.list_item_consumer_segment, LAYOUT_LISTITEMCONSUMERSEGMENT);
        layoutIds.put(R.layout.list_item_donation_amount, LAYOUT_LISTITEMDONATIONAMOUNT);
        layoutIds.put(R.layout.list_item_doorbusters, LAYOUT_LISTITEMDOORBUSTERS);
        layoutIds.put(R.layout.list_item_filter_category, LAYOUT_LISTITEMFILTERCATEGORY);
        layoutIds.put(R.layout.list_item_filter_selection, LAYOUT_LISTITEMFILTERSELECTION);
        layoutIds.put(R.layout.list_item_horizontal_product, LAYOUT_LISTITEMHORIZONTALPRODUCT);
        layoutIds.put(R.layout.list_item_horizontal_product_loading, LAYOUT_LISTITEMHORIZONTALPRODUCTLOADING);
        layoutIds.put(R.layout.list_item_horizontal_product_recommendation, LAYOUT_LISTITEMHORIZONTALPRODUCTRECOMMENDATION);
        layoutIds.put(R.layout.list_item_horizontal_tile_cms_multiproduct, LAYOUT_LISTITEMHORIZONTALTILECMSMULTIPRODUCT);
        layoutIds.put(R.layout.list_item_horizontal_tile_loading, LAYOUT_LISTITEMHORIZONTALTILELOADING);
        layoutIds.put(R.layout.list_item_horizontal_tile_outfit, LAYOUT_LISTITEMHORIZONTALTILEOUTFIT);
        layoutIds.put(R.layout.list_item_map_tile, LAYOUT_LISTITEMMAPTILE);
        layoutIds.put(R.layout.list_item_my_account_focused_menu_item, LAYOUT_LISTITEMMYACCOUNTFOCUSEDMENUITEM);
        layoutIds.put(R.layout.list_item_my_account_header, LAYOUT_LISTITEMMYACCOUNTHEADER);
        layoutIds.put(R.layout.list_item_my_account_menu_item, LAYOUT_LISTITEMMYACCOUNTMENUITEM);
        layoutIds.put(R.layout.list_item_order_header, LAYOUT_LISTITEMORDERHEADER);
        layoutIds.put(R.layout.list_item_order_history, LAYOUT_LISTITEMORDERHISTORY);
        layoutIds.put(R.layout.list_item_order_history_loading, LAYOUT_LISTITEMORDERHISTORYLOADING);
        layoutIds.put(R.layout.list_item_pdp_descriptions, LAYOUT_LISTITEMPDPDESCRIPTIONS);
        layoutIds.put(R.layout.list_item_pdp_header, LAYOUT_LISTITEMPDPHEADER);
        layoutIds.put(R.layout.list_item_pill_filter_carousel, LAYOUT_LISTITEMPILLFILTERCAROUSEL);
        layoutIds.put(R.layout.list_item_review, LAYOUT_LISTITEMREVIEW);
        // Example pair: R.layout.list_item_reward_tile maps to 55. getDataBinder then requires the
        // tag layout/list_item_reward_tile_0 and returns a RecommendedRewardBinding2. Passing this
        // resource id with a view tagged layout/list_item_review_0 would still pick case 55 and
        // throw.
        layoutIds.put(R.layout.list_item_reward_tile, LAYOUT_LISTITEMREWARDTILE);
        layoutIds.put(R.layout.list_item_rewards_history, LAYOUT_LISTITEMREWARDSHISTORY);
        layoutIds.put(R.layout.list_item_search, LAYOUT_LISTITEMSEARCH);
        layoutIds.put(R.layout.list_item_search_header, LAYOUT_LISTITEMSEARCHHEADER);
        layoutIds.put(R.layout.list_item_selected_filter, LAYOUT_LISTITEMSELECTEDFILTER);
        layoutIds.put(R.layout.list_item_simple, LAYOUT_LISTITEMSIMPLE);
        layoutIds.put(R.layout.list_item_single_check, LAYOUT_LISTITEMSINGLECHECK);
        layoutIds.put(R.layout.list_item_size_carousel, LAYOUT_LISTITEMSIZECAROUSEL);
        layoutIds.put(R.layout.list_item_sort_selection, LAYOUT_LISTITEMSORTSELECTION);
        layoutIds.put(R.layout.list_item_store_locator, LAYOUT_LISTITEMSTORELOCATOR);
        layoutIds.put(R.layout.list_item_store_locator_loading, LAYOUT_LISTITEMSTORELOCATORLOADING);
        layoutIds.put(R.layout.list_item_stylitics_tile, LAYOUT_LISTITEMSTYLITICSTILE);
        layoutIds.put(R.layout.list_item_stylitics_tile_selected, LAYOUT_LISTITEMSTYLITICSTILESELECTED);
        layoutIds.put(R.layout.list_item_vehicle_colors, LAYOUT_LISTITEMVEHICLECOLORS);
        layoutIds.put(R.layout.list_item_vehicle_types, LAYOUT_LISTITEMVEHICLETYPES);
        layoutIds.put(R.layout.list_item_vertical_product, LAYOUT_LISTITEMVERTICALPRODUCT);
        layoutIds.put(R.layout.list_item_vertical_product_loading, LAYOUT_LISTITEMVERTICALPRODUCTLOADING);
        layoutIds.put(R.layout.list_item_visual_filter_carousel, LAYOUT_LISTITEMVISUALFILTERCAROUSEL);
        layoutIds.put(R.layout.list_item_visual_filter_carousel_category, LAYOUT_LISTITEMVISUALFILTERCAROUSELCATEGORY);
        layoutIds.put(R.layout.list_item_visual_filter_carousel_loading, LAYOUT_LISTITEMVISUALFILTERCAROUSELLOADING);
        layoutIds.put(R.layout.menu_item_my_account_header, LAYOUT_MENUITEMMYACCOUNTHEADER);
        layoutIds.put(R.layout.menu_item_my_account_settings_addresses, LAYOUT_MENUITEMMYACCOUNTSETTINGSADDRESSES);
        layoutIds.put(R.layout.menu_item_my_account_settings_my_info, LAYOUT_MENUITEMMYACCOUNTSETTINGSMYINFO);
        layoutIds.put(R.layout.menu_item_my_account_settings_payment_methods, LAYOUT_MENUITEMMYACCOUNTSETTINGSPAYMENTMETHODS);
        layoutIds.put(R.layout.menu_item_my_account_settings_small_button, LAYOUT_MENUITEMMYACCOUNTSETTINGSSMALLBUTTON);
        layoutIds.put(R.layout.search_header, LAYOUT_SEARCHHEADER);
        layoutIds.put(R.layout.search_view, LAYOUT_SEARCHVIEW);
        layoutIds.put(R.layout.view_bottom_sheet_kid_size_selection, LAYOUT_VIEWBOTTOMSHEETKIDSIZESELECTION);
        layoutIds.put(R.layout.view_bottom_sheet_list, LAYOUT_VIEWBOTTOMSHEETLIST);
        layoutIds.put(R.layout.view_bottom_sheet_shipping_methods, LAYOUT_VIEWBOTTOMSHEETSHIPPINGMETHODS);
        layoutIds.put(R.layout.view_bottom_sheet_stylics, LAYOUT_VIEWBOTTOMSHEETSTYLICS);
        layoutIds.put(R.layout.view_bottomsheet_atc, LAYOUT_VIEWBOTTOMSHEETATC);
        layoutIds.put(R.layout.view_cms_condensed_category_list, LAYOUT_VIEWCMSCONDENSEDCATEGORYLIST);
        layoutIds.put(R.layout.view_cms_grid_container, LAYOUT_VIEWCMSGRIDCONTAINER);
        layoutIds.put(R.layout.view_cms_grid_list, LAYOUT_VIEWCMSGRIDLIST);
        layoutIds.put(R.layout.view_cms_image, LAYOUT_VIEWCMSIMAGE);
        layoutIds.put(R.layout.view_cms_textual_category_list, LAYOUT_VIEWCMSTEXTUALCATEGORYLIST);
        layoutIds.put(R.layout.view_cms_tile_header, LAYOUT_VIEWCMSTILEHEADER);
        layoutIds.put(R.layout.view_donations_tile, LAYOUT_VIEWDONATIONSTILE);
        layoutIds.put(R.layout.view_home_cms_consolidated, LAYOUT_VIEWHOMECMSCONSOLIDATED);
        layoutIds.put(R.layout.view_home_collections, LAYOUT_VIEWHOMECOLLECTIONS);
        layoutIds.put(R.layout.view_home_recently_viewed, LAYOUT_VIEWHOMERECENTLYVIEWED);
        layoutIds.put(R.layout.view_home_reco_zone_location, LAYOUT_VIEWHOMERECOZONELOCATION);
        layoutIds.put(R.layout.view_home_reco_zone_popular, LAYOUT_VIEWHOMERECOZONEPOPULAR);
        layoutIds.put(R.layout.view_home_reco_zone_rewards, LAYOUT_VIEWHOMERECOZONEREWARDS);
        layoutIds.put(R.layout.view_home_store_product_coursel, LAYOUT_VIEWHOMESTOREPRODUCTCOURSEL);
        layoutIds.put(R.layout.view_order_tile_status_list, LAYOUT_VIEWORDERTILESTATUSLIST);
        // The resource id is the key, so category_tile here and list_item_cms_category_tile at
        // index 27 are independent entries even though both names mention a category tile.
        layoutIds.put(R.layout.category_tile, LAYOUT_CATEGORYTILE);
        layoutIds.put(R.layout.outfits, LAYOUT_OUTFITS);
        layoutIds.put(R.layout.shimmer, LAYOUT_SHIMMER);
        // Last put. After the block finishes, layoutIds holds 105 pairs and every value from 1 to
        // 105 appears exactly once, which is what lets the switch in getDataBinder rely on the
        // index alone.
        layoutIds.put(R.layout.el_action_row, LAYOUT_ELACTIONROW);
    }

    /**
     * Builds the binding for a single-root layout in three steps: translate layoutId to a local
     * index, reject a root view with no tag, then let the matching case compare the tag with the
     * one string it accepts and construct its binding class from bindingComponent and view. For a
     * known layout the outcome is a new binding object or an exception. Example: layoutId
     * R.layout.search_view gives index 81, the tag layout/search_view_0 matches, and a new
     * SearchBarBinding3 is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold. A resource id from another
        // module, or one with no entry here, therefore yields 0 instead of an exception. Example:
        // R.layout.list_item_review yields 54, while an id absent from the table yields 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // 0 is the absent marker and no index is negative, so this test splits known layouts from
        // unknown ones. For an unknown layout the view is never dereferenced and the method falls
        // through to the final return.
        if(localizedLayoutId > 0) {
            // Read only after the layout is known. The tag is typed as Object and compared by
            // value against a String literal inside each case, so a non-String tag passes this
            // point and fails in the equals check instead.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag is reported as a plain RuntimeException. This is a different type
                // from the IllegalArgumentException each case throws for a present but unexpected
                // tag, so a caller that catches only IllegalArgumentException does not catch this
                // one.
                throw new RuntimeException("view must have a tag");
            }

            // Each case owns its own tag literal, which is why the tag comparison sits inside the
            // cases instead of running once before the switch. The case labels are the LAYOUT_
            // constants, so a constant whose value changed without its put changing would silently
            // route to a different case.
            switch(localizedLayoutId) {
                // Pattern shared by every case: an exact tag match leads to construction, and
                // anything else throws. The literal is the receiver of equals, so a tag of another
                // type simply compares false without a cast or a ClassCastException.
                case  LAYOUT_ROUNDEDDIALOG: {
                    if("layout/fenlatia_rounded_dialog_0".equals(tag)) {
                        // bindingComponent and view are handed to the binding constructor exactly
                        // as received. This mapper keeps no reference to either and creates a new
                        // binding object on every call, even for the same view.
                        return new ProductDetailBinding2(bindingComponent, view);
                    }
                    // The message appends the received tag by string concatenation, which calls
                    // its toString(). A non-String tag therefore appears in the message as
                    // whatever that object prints.
                    throw new IllegalArgumentException("The tag for brand_rounded_dialog is invalid. Received: " + tag);
                }
                // Index 2. Trace: getLayoutId("layout/cms_popup_dialog_0") returns
                // R.layout.cms_popup_dialog, layoutIds maps that to 2, and a view carrying the
                // same tag reaches this case and gets a ContainerBindingImpl.
                case  LAYOUT_CMSPOPUPDIALOG: {
                    if("layout/cms_popup_dialog_0".equals(tag)) {
                        return new ContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cms_popup_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTDEALSVIEW: {
                    if("layout/component_deals_view_0".equals(tag)) {
                        return new ProductSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_deals_view is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPONENTDOORBUSTERSVIEW: {
                    if("layout/component_doorbusters_view_0".equals(tag)) {
                        return new HorizontalProductListBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_doorbusters_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTPREFERENCEOPTION: {
                    if("layout/contact_preference_option_0".equals(tag)) {
                        return new CheckBoxGroupSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_preference_option is invalid. Received: " + tag);
                }
                // Index 6 builds AccountBinding, while index 8 below builds AccountBindingImpl.
                // The two classes are chosen per layout by their own case, so changing one case
                // does not affect the other.
                case  LAYOUT_FRAGMENTACCOUNTMYORDERS: {
                    if("layout/fragment_account_my_orders_0".equals(tag)) {
                        return new AccountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_my_orders is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCATEGORYSEARCH: {
                    if("layout/fragment_category_search_0".equals(tag)) {
                        return new SearchPageBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_category_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTPREFERENCES: {
                    if("layout/fragment_contact_preferences_0".equals(tag)) {
                        return new AccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_preferences is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOWITWORKS: {
                    if("layout/fragment_how_it_works_0".equals(tag)) {
                        return new ImageScrollBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_how_it_works is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERDETAILS: {
                    if("layout/fragment_order_details_0".equals(tag)) {
                        return new StoreDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREVIEWSMAIN: {
                    if("layout/fragment_reviews_main_0".equals(tag)) {
                        return new ProductDetailBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reviews_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMAGEVIEWER: {
                    if("layout/item_image_viewer_0".equals(tag)) {
                        return new PhotoViewBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_viewer is invalid. Received: " + tag);
                }
                // Index 13, item_loading, returns a ReviewBinding. Index 54, list_item_review,
                // returns ReviewBindingImpl. The tag literal, not the class name, decides which of
                // these a given view receives.
                case  LAYOUT_ITEMLOADING: {
                    if("layout/item_loading_0".equals(tag)) {
                        return new ReviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTADDRESSAUTOSUGGESTITEM: {
                    if("layout/layout_address_auto_suggest_item_0".equals(tag)) {
                        return new AddressSuggestionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_address_auto_suggest_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCARTSUMMARY: {
                    if("layout/layout_cart_summary_0".equals(tag)) {
                        return new CheckoutBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_cart_summary is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTORDERSTATUSTILE: {
                    if("layout/layout_order_status_tile_0".equals(tag)) {
                        return new OrderHistoryItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_order_status_tile is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTORDERSUMMARYPAYMENT: {
                    if("layout/layout_order_summary_payment_0".equals(tag)) {
                        return new GuidelineHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_order_summary_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSIMPLEPAYMENT: {
                    if("layout/layout_simple_payment_0".equals(tag)) {
                        return new ItemSummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_simple_payment is invalid. Received: " + tag);
                }
                // Index 19. The tag literal list_hearts_sort_item_0 follows the resource name as
                // it is, without the list_item_ prefix most neighbours use. A tag shaped like the
                // neighbours would not match.
                case  LAYOUT_LISTHEARTSSORTITEM: {
                    if("layout/list_hearts_sort_item_0".equals(tag)) {
                        return new ShippingItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_hearts_sort_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMAGEGROUP: {
                    if("layout/list_item_age_group_0".equals(tag)) {
                        return new FooterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_age_group is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMALLCAUGHTUPMESSAGE: {
                    if("layout/list_item_all_caught_up_message_0".equals(tag)) {
                        return new PromoCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_all_caught_up_message is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMBOTTOMSHEET: {
                    if("layout/list_item_bottom_sheet_0".equals(tag)) {
                        return new ClickableTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCATEGORY: {
                    if("layout/list_item_category_0".equals(tag)) {
                        return new CategoryCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCATEGORYBUBBLE: {
                    if("layout/list_item_category_bubble_0".equals(tag)) {
                        return new CmsAssetCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_category_bubble is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCATEGORYCAROUSEL: {
                    if("layout/list_item_category_carousel_0".equals(tag)) {
                        return new CategoryCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_category_carousel is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCMSCAROUSEL: {
                    if("layout/list_item_cms_carousel_0".equals(tag)) {
                        return new CmsAssetsViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_cms_carousel is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCMSCATEGORYTILE: {
                    if("layout/list_item_cms_category_tile_0".equals(tag)) {
                        return new CategoryCardBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_cms_category_tile is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCMSCIRCULARPRODUCT: {
                    if("layout/list_item_cms_circular_product_0".equals(tag)) {
                        return new HorizontalProductBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_cms_circular_product is invalid. Received: " + tag);
                }
                // Index 29, list_item_cms_multiproduct, returns ProductBinding. Index 41,
                // list_item_horizontal_tile_cms_multiproduct, returns AssetsCardBinding. The two
                // names share a suffix, but tags and resource ids are compared as whole values, so
                // they never collide.
                case  LAYOUT_LISTITEMCMSMULTIPRODUCT: {
                    if("layout/list_item_cms_multiproduct_0".equals(tag)) {
                        return new ProductBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_cms_multiproduct is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCMSPRODUCT: {
                    if("layout/list_item_cms_product_0".equals(tag)) {
                        return new HorizontalProductBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_cms_product is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCOLLECTIONSTILE: {
                    if("layout/list_item_collections_tile_0".equals(tag)) {
                        return new CollectionsListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_collections_tile is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCOLORCAROUSEL: {
                    if("layout/list_item_color_carousel_0".equals(tag)) {
                        return new ShimmerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_color_carousel is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCONSUMERSEGMENT: {
                    if("layout/list_item_consumer_segment_0".equals(tag)) {
                        return new CategoryItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_consumer_segment is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMDONATIONAMOUNT: {
                    if("layout/list_item_donation_amount_0".equals(tag)) {
                        return new TitleRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_donation_amount is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMDOORBUSTERS: {
                    if("layout/list_item_doorbusters_0".equals(tag)) {
                        return new CmsAssetCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_doorbusters is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMFILTERCATEGORY: {
                    if("layout/list_item_filter_category_0".equals(tag)) {
                        return new ProductInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_filter_category is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMFILTERSELECTION: {
                    if("layout/list_item_filter_selection_0".equals(tag)) {
                        return new FilterCheckBoxBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_filter_selection is invalid. Received: " + tag);
                }
                // Index 38. Worked case: layoutId R.layout.list_item_horizontal_product with tag
                // layout/list_item_horizontal_product_0 gives HorizontalProductItemBinding2. The
                // same id with tag layout/list_item_horizontal_product_loading_0 throws, because
                // that tag belongs to index 39.
                case  LAYOUT_LISTITEMHORIZONTALPRODUCT: {
                    if("layout/list_item_horizontal_product_0".equals(tag)) {
                        return new HorizontalProductItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_horizontal_product is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMHORIZONTALPRODUCTLOADING: {
                    if("layout/list_item_horizontal_product_loading_0".equals(tag)) {
                        return new ProductCardBinding7(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_horizontal_product_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMHORIZONTALPRODUCTRECOMMENDATION: {
                    if("layout/list_item_horizontal_product_recommendation_0".equals(tag)) {
                        return new ProductGridItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_horizontal_product_recommendation is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMHORIZONTALTILECMSMULTIPRODUCT: {
                    if("layout/list_item_horizontal_tile_cms_multiproduct_0".equals(tag)) {
                        return new AssetsCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_horizontal_tile_cms_multiproduct is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMHORIZONTALTILELOADING: {
                    if("layout/list_item_horizontal_tile_loading_0".equals(tag)) {
                        return new ShimmerCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_horizontal_tile_loading is invalid. Received: " + tag);
                }
                // Index 43 answers the tag layout/list_item_horizontal_tile_outfit_0 with an
                // OutfitsItemBinding. The class is constructed directly from the view, so the view
                // must already be the inflated root of that layout.
                case  LAYOUT_LISTITEMHORIZONTALTILEOUTFIT: {
                    if("layout/list_item_horizontal_tile_outfit_0".equals(tag)) {
                        return new OutfitsItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_horizontal_tile_outfit is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMMAPTILE: {
                    if("layout/list_item_map_tile_0".equals(tag)) {
                        return new StoreMapBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_map_tile is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMMYACCOUNTFOCUSEDMENUITEM: {
                    if("layout/list_item_my_account_focused_menu_item_0".equals(tag)) {
                        return new MenuItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_my_account_focused_menu_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMMYACCOUNTHEADER: {
                    if("layout/list_item_my_account_header_0".equals(tag)) {
                        return new MenuItemLoyaltyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_my_account_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMMYACCOUNTMENUITEM: {
                    if("layout/list_item_my_account_menu_item_0".equals(tag)) {
                        return new MenuItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_my_account_menu_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMORDERHEADER: {
                    if("layout/list_item_order_header_0".equals(tag)) {
                        return new TitleBannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_order_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMORDERHISTORY: {
                    if("layout/list_item_order_history_0".equals(tag)) {
                        return new OrderStatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_order_history is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMORDERHISTORYLOADING: {
                    if("layout/list_item_order_history_loading_0".equals(tag)) {
                        return new ProductCardBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_order_history_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMPDPDESCRIPTIONS: {
                    if("layout/list_item_pdp_descriptions_0".equals(tag)) {
                        return new TitleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_pdp_descriptions is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMPDPHEADER: {
                    if("layout/list_item_pdp_header_0".equals(tag)) {
                        return new ImageCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_pdp_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMPILLFILTERCAROUSEL: {
                    if("layout/list_item_pill_filter_carousel_0".equals(tag)) {
                        return new FilterItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_pill_filter_carousel is invalid. Received: " + tag);
                }
                // Index 54. getLayoutId("layout/list_item_review_0") returns
                // R.layout.list_item_review, which layoutIds turns back into 54. A view with that
                // tag gets a ReviewBindingImpl here, completing the tag-to-binding round trip.
                case  LAYOUT_LISTITEMREVIEW: {
                    if("layout/list_item_review_0".equals(tag)) {
                        return new ReviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_review is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMREWARDTILE: {
                    if("layout/list_item_reward_tile_0".equals(tag)) {
                        return new RecommendedRewardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_reward_tile is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMREWARDSHISTORY: {
                    if("layout/list_item_rewards_history_0".equals(tag)) {
                        return new RewardsHistoryItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_rewards_history is invalid. Received: " + tag);
                }
                // Index 57. The example from getLayoutId ends here: the tag
                // layout/list_item_search_0 resolves to R.layout.list_item_search and then to a
                // SearchItemBinding. Index 58, list_item_search_header, needs its own longer tag.
                case  LAYOUT_LISTITEMSEARCH: {
                    if("layout/list_item_search_0".equals(tag)) {
                        return new SearchItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSEARCHHEADER: {
                    if("layout/list_item_search_header_0".equals(tag)) {
                        return new TextActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_search_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSELECTEDFILTER: {
                    if("layout/list_item_selected_filter_0".equals(tag)) {
                        return new ActionLinkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_selected_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSIMPLE: {
                    if("layout/list_item_simple_0".equals(tag)) {
                        return new HeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_simple is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSINGLECHECK: {
                    if("layout/list_item_single_check_0".equals(tag)) {
                        return new ClickableRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_single_check is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSIZECAROUSEL: {
                    if("layout/list_item_size_carousel_0".equals(tag)) {
                        return new ShimmerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_size_carousel is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSORTSELECTION: {
                    if("layout/list_item_sort_selection_0".equals(tag)) {
                        return new SortCheckBoxBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_sort_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSTORELOCATOR: {
                    if("layout/list_item_store_locator_0".equals(tag)) {
                        return new StoreHoursBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_store_locator is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSTORELOCATORLOADING: {
                    if("layout/list_item_store_locator_loading_0".equals(tag)) {
                        return new ShimmerGridBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_store_locator_loading is invalid. Received: " + tag);
                }
                // Index 66 and index 67 differ only by the _selected part of the layout name.
                // Exact equals keeps them apart: tag ..._tile_0 returns ProductCardBindingImpl,
                // and ..._tile_selected_0 reaching this case throws.
                case  LAYOUT_LISTITEMSTYLITICSTILE: {
                    if("layout/list_item_stylitics_tile_0".equals(tag)) {
                        return new ProductCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_stylitics_tile is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSTYLITICSTILESELECTED: {
                    if("layout/list_item_stylitics_tile_selected_0".equals(tag)) {
                        return new ProductDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_stylitics_tile_selected is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMVEHICLECOLORS: {
                    if("layout/list_item_vehicle_colors_0".equals(tag)) {
                        return new ColorCircleRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_vehicle_colors is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMVEHICLETYPES: {
                    if("layout/list_item_vehicle_types_0".equals(tag)) {
                        return new ElvetroVehicleItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_vehicle_types is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMVERTICALPRODUCT: {
                    if("layout/list_item_vertical_product_0".equals(tag)) {
                        return new ProductCardBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_vertical_product is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMVERTICALPRODUCTLOADING: {
                    if("layout/list_item_vertical_product_loading_0".equals(tag)) {
                        return new ProductCardBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_vertical_product_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMVISUALFILTERCAROUSEL: {
                    if("layout/list_item_visual_filter_carousel_0".equals(tag)) {
                        return new VisualFilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_visual_filter_carousel is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMVISUALFILTERCAROUSELCATEGORY: {
                    if("layout/list_item_visual_filter_carousel_category_0".equals(tag)) {
                        return new CardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_visual_filter_carousel_category is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMVISUALFILTERCAROUSELLOADING: {
                    if("layout/list_item_visual_filter_carousel_loading_0".equals(tag)) {
                        return new VisualFilterItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_visual_filter_carousel_loading is invalid. Received: " + tag);
                }
                // Index 75, menu_item_my_account_header, returns ImageTileBinding. Index 46,
                // list_item_my_account_header, returns MenuItemLoyaltyBindingImpl. The menu_ and
                // list_item_ prefixes are part of both the resource id and the tag.
                case  LAYOUT_MENUITEMMYACCOUNTHEADER: {
                    if("layout/menu_item_my_account_header_0".equals(tag)) {
                        return new ImageTileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_item_my_account_header is invalid. Received: " + tag);
                }
                case  LAYOUT_MENUITEMMYACCOUNTSETTINGSADDRESSES: {
                    if("layout/menu_item_my_account_settings_addresses_0".equals(tag)) {
                        return new AccountButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_item_my_account_settings_addresses is invalid. Received: " + tag);
                }
                case  LAYOUT_MENUITEMMYACCOUNTSETTINGSMYINFO: {
                    if("layout/menu_item_my_account_settings_my_info_0".equals(tag)) {
                        return new CustomerInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_item_my_account_settings_my_info is invalid. Received: " + tag);
                }
                case  LAYOUT_MENUITEMMYACCOUNTSETTINGSPAYMENTMETHODS: {
                    if("layout/menu_item_my_account_settings_payment_methods_0".equals(tag)) {
                        return new CustomerCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_item_my_account_settings_payment_methods is invalid. Received: " + tag);
                }
                case  LAYOUT_MENUITEMMYACCOUNTSETTINGSSMALLBUTTON: {
                    if("layout/menu_item_my_account_settings_small_button_0".equals(tag)) {
                        return new ProductInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_item_my_account_settings_small_button is invalid. Received: " + tag);
                }
                // Index 80. If a view tagged layout/search_view_0 arrives with
                // R.layout.search_header as layoutId, this case is chosen by the id and its equals
                // fails, so IllegalArgumentException is thrown rather than a SearchBarBinding3
                // being built.
                case  LAYOUT_SEARCHHEADER: {
                    if("layout/search_header_0".equals(tag)) {
                        return new SearchBarBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHVIEW: {
                    if("layout/search_view_0".equals(tag)) {
                        return new SearchBarBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBOTTOMSHEETKIDSIZESELECTION: {
                    if("layout/view_bottom_sheet_kid_size_selection_0".equals(tag)) {
                        return new ScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_bottom_sheet_kid_size_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBOTTOMSHEETLIST: {
                    if("layout/view_bottom_sheet_list_0".equals(tag)) {
                        return new RecyclerLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_bottom_sheet_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBOTTOMSHEETSHIPPINGMETHODS: {
                    if("layout/view_bottom_sheet_shipping_methods_0".equals(tag)) {
                        return new ProductListBindingImpl4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_bottom_sheet_shipping_methods is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBOTTOMSHEETSTYLICS: {
                    if("layout/view_bottom_sheet_stylics_0".equals(tag)) {
                        return new CartItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_bottom_sheet_stylics is invalid. Received: " + tag);
                }
                // Index 86. The literal must read view_bottomsheet_atc_0. A tag written
                // view_bottom_sheet_atc_0, like the other bottom-sheet entries, would throw here
                // even though the resource id matched.
                case  LAYOUT_VIEWBOTTOMSHEETATC: {
                    if("layout/view_bottomsheet_atc_0".equals(tag)) {
                        return new ShoppingHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_bottomsheet_atc is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCMSCONDENSEDCATEGORYLIST: {
                    if("layout/view_cms_condensed_category_list_0".equals(tag)) {
                        return new ListHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cms_condensed_category_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCMSGRIDCONTAINER: {
                    if("layout/view_cms_grid_container_0".equals(tag)) {
                        return new AssetListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cms_grid_container is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCMSGRIDLIST: {
                    if("layout/view_cms_grid_list_0".equals(tag)) {
                        return new CmsTileListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cms_grid_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCMSIMAGE: {
                    if("layout/view_cms_image_0".equals(tag)) {
                        return new ImageClickBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cms_image is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCMSTEXTUALCATEGORYLIST: {
                    if("layout/view_cms_textual_category_list_0".equals(tag)) {
                        return new CmsAssetsBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cms_textual_category_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCMSTILEHEADER: {
                    if("layout/view_cms_tile_header_0".equals(tag)) {
                        return new DraweeTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cms_tile_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDONATIONSTILE: {
                    if("layout/view_donations_tile_0".equals(tag)) {
                        return new CardRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_donations_tile is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOMECMSCONSOLIDATED: {
                    if("layout/view_home_cms_consolidated_0".equals(tag)) {
                        return new CmsListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_home_cms_consolidated is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOMECOLLECTIONS: {
                    if("layout/view_home_collections_0".equals(tag)) {
                        return new CmsAssetsListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_home_collections is invalid. Received: " + tag);
                }
                // Index 96 returns HorizontalProductListBindingImpl. Index 4,
                // component_doorbusters_view, returns HorizontalProductListBinding3, so each
                // related class name is reached only through its own layout.
                case  LAYOUT_VIEWHOMERECENTLYVIEWED: {
                    if("layout/view_home_recently_viewed_0".equals(tag)) {
                        return new HorizontalProductListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_home_recently_viewed is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOMERECOZONELOCATION: {
                    if("layout/view_home_reco_zone_location_0".equals(tag)) {
                        return new HorizontalProductsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_home_reco_zone_location is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOMERECOZONEPOPULAR: {
                    if("layout/view_home_reco_zone_popular_0".equals(tag)) {
                        return new ProductSectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_home_reco_zone_popular is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOMERECOZONEREWARDS: {
                    if("layout/view_home_reco_zone_rewards_0".equals(tag)) {
                        return new RecyclerTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_home_reco_zone_rewards is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOMESTOREPRODUCTCOURSEL: {
                    if("layout/view_home_store_product_coursel_0".equals(tag)) {
                        return new ProductGridBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_home_store_product_coursel is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWORDERTILESTATUSLIST: {
                    if("layout/view_order_tile_status_list_0".equals(tag)) {
                        return new OrdersTileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_order_tile_status_list is invalid. Received: " + tag);
                }
                // Index 102, one of the four entries after the view_ group. Tag
                // layout/category_tile_0 yields a CategoryTileBindingImpl. Index 27 has a
                // different tag and returns CategoryCardBinding4.
                case  LAYOUT_CATEGORYTILE: {
                    if("layout/category_tile_0".equals(tag)) {
                        return new CategoryTileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for category_tile is invalid. Received: " + tag);
                }
                case  LAYOUT_OUTFITS: {
                    if("layout/outfits_0".equals(tag)) {
                        return new OutfitsItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for outfits is invalid. Received: " + tag);
                }
                // Index 104. The tag literal is the short layout/shimmer_0, and the case returns a
                // ShimmerCardBinding2. Resource id and tag must both name shimmer for this branch
                // to return.
                case  LAYOUT_SHIMMER: {
                    if("layout/shimmer_0".equals(tag)) {
                        return new ShimmerCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer is invalid. Received: " + tag);
                }
                // Last case, index 105. Tag layout/el_action_row_0 returns a
                // ShippingItemBindingImpl. As with every case, the class is picked by the index
                // alone, regardless of which other cases use it.
                case  LAYOUT_ELACTIONROW: {
                    if("layout/el_action_row_0".equals(tag)) {
                        return new ShippingItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for el_action_row is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from layoutIds. The switch covers every index from
        // 1 to 105, and each case returns or throws. Null tells the caller that this mapper does
        // not handle the layout.
        return null;
    }

    /**
     * Overload for layouts whose binding spans several root views. It never returns a binding. A
     * null or empty array returns null, an unknown layout returns null, and a known layout also
     * returns null after checking that the first view has a tag. The only other outcome is the
     * RuntimeException for a tagless first view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Guards views[0] below. Without it, an empty array would throw
        // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload: 0 means the layout is not among the 105
        // listed in layoutIds.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the tag is checked; no multi-root binding is created here.
        if(localizedLayoutId > 0) {
            // Only the first element is inspected, and the remaining views in the array are never
            // read. The tag's value is not compared against anything, only tested for null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null for known and unknown layouts alike, so a caller cannot tell from this overload's
        // result whether the layout belongs to this mapper.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a root-view tag string into the R.layout id
     * that getDataBinder expects. 0 means no match, for a null tag or any string outside the 105
     * keys. Example: "layout/list_item_search_0" returns R.layout.list_item_search, and that id
     * with a view tagged the same way yields a SearchItemBinding from getDataBinder.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning here means a null tag neither queries the map nor forces the
        // InnerLayoutIdLookup initializer to run.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
        // map is fully populated before this get executes. Matching is exact and case-sensitive on
        // the whole string.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0
        // first. 0 is also the not-found value layoutIds returns, so both lookups share one
        // convention.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a numeric property id to its name using the fixed numbering in InnerBrLookup. 0 gives
     * "_all", 48 gives "product" and 75 gives "writeReviewClickListener". SparseArray.get returns
     * null for an id with no entry, so negative ids and ids above 75 give null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call triggers InnerBrLookup's static initializer, so the table is complete
        // before this read.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns a new list on each call holding one fresh DataBinderMapperImpl from the library's
     * base adapters package. The androidx data-binding runtime merges collected mappers and asks
     * each in turn, so ids this class answers with null or 0 can still be resolved by that mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance per call, because this class caches no mapper object. Identity of the
        // returned mapper therefore differs between calls.
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the property-id-to-name table. As a static nested class, it is initialized
     * separately from LayoutBinderMapper, on first access to sKeys, which in this class happens
     * only through convertBrIdToString.
     */
    public static class InnerBrLookup {
        /**
         * 76 is both the starting capacity and the number of puts below, covering ids 0 through 75
         * with no gaps.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(76);
        static {
            // Id 0 is "_all", the id the androidx runtime uses to report that every property of an
            // observable changed at once, so it is not tied to any one bound field.
            sKeys.put(0, "_all");
            // After "_all", names follow ascending character-code order and ids rise by one with
            // no gaps. A name's id is therefore its position in this list.
            sKeys.put(1, "actionClickListener");
            sKeys.put(2, "ageGroupClicked");
            sKeys.put(3, "amount");
            sKeys.put(4, "asset");
            sKeys.put(5, "badgeCount");
            sKeys.put(6, "buttonTitle");
            sKeys.put(7, "cameraClickListener");
            sKeys.put(8, "cancelClick");
            sKeys.put(9, "cancelClickListener");
            sKeys.put(10, "categories");
            sKeys.put(11, "clearRecentClickListener");
            sKeys.put(12, "clickListener");
            sKeys.put(13, "cmsAssetView");
            sKeys.put(14, "cmsCategory");
            sKeys.put(15, "cmsViewAsset");
            sKeys.put(16, "collection");
            sKeys.put(17, "confirmClickListener");
            sKeys.put(18, "confirmListener");
            sKeys.put(19, "continueClickListener");
            sKeys.put(20, "customer");
            sKeys.put(21, "description");
            sKeys.put(22, "dismissClickListener");
            sKeys.put(23, "dismissListener");
            sKeys.put(24, "dismissText");
            sKeys.put(25, "filter");
            sKeys.put(26, "filterClickListener");
            sKeys.put(27, "filterCount");
            sKeys.put(28, "hasSelection");
            sKeys.put(29, "heartsSortClickListener");
            // "imageURL" and "imageUrl" are separate names with ids 30 and 31. Uppercase letters
            // sort before lowercase ones, which places imageURL first, and a lookup by id returns
            // one exact spelling.
            sKeys.put(30, "imageURL");
            sKeys.put(31, "imageUrl");
            sKeys.put(32, "label");
            sKeys.put(33, "loyaltyPointsClickListener");
            sKeys.put(34, "menuItem");
            sKeys.put(35, "message");
            sKeys.put(36, "onClickListener");
            sKeys.put(37, "onSuggestionSelected");
            sKeys.put(38, "option");
            sKeys.put(39, "order");
            sKeys.put(40, "orderActionClickListener");
            sKeys.put(41, "orderDate");
            sKeys.put(42, "orderDetailClickListener");
            sKeys.put(43, "orderNumber");
            sKeys.put(44, "orderStatus");
            sKeys.put(45, "orderTotal");
            sKeys.put(46, "outfit");
            sKeys.put(47, "populateClickListener");
            sKeys.put(48, "product");
            sKeys.put(49, "promptText");
            sKeys.put(50, "returnClick");
            sKeys.put(51, "returnClickListener");
            sKeys.put(52, "review");
            sKeys.put(53, "reward");
            sKeys.put(54, "rewardsButtonTitle");
            sKeys.put(55, "rewardsHistoryView");
            sKeys.put(56, "rewardsSubTitle");
            sKeys.put(57, "rewardsTitle");
            sKeys.put(58, "searchClickListener");
            sKeys.put(59, "searchModel");
            sKeys.put(60, "shopNowClickListener");
            sKeys.put(61, "simpleItemClickListener");
            sKeys.put(62, "size");
            sKeys.put(63, "sort");
            sKeys.put(64, "status");
            sKeys.put(65, "store");
            sKeys.put(66, "storeClickListener");
            sKeys.put(67, "suggestion");
            sKeys.put(68, "tileClickListener");
            sKeys.put(69, "title");
            sKeys.put(70, "totalRewardsValue");
            sKeys.put(71, "updateClickListener");
            sKeys.put(72, "value");
            sKeys.put(73, "vehicle");
            sKeys.put(74, "viewMoreClickListener");
            // Highest id. convertBrIdToString returns null for 76 and above.
            sKeys.put(75, "writeReviewClickListener");
        }
    }

    /**
     * Holder for the tag-to-resource-id map read by getLayoutId. Its keys are the same 105
     * literals the switch in getDataBinder compares against, and its values are the same R.layout
     * ids used as keys in layoutIds. A tag found here therefore leads, through getDataBinder, to
     * the case that accepts that very tag.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are full tag strings, including the "layout/" prefix and the "_0" suffix. The map
         * is written only during class initialization, which the JVM completes before any thread
         * can read sKeys. A repeated key would replace the earlier id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);
        static {
            // Tags have the shape "layout/" + resource name + "_0". This first entry pairs with
            // index 1 in layoutIds and with the first case of getDataBinder.
            sKeys.put("layout/fenlatia_rounded_dialog_0", R.layout.fenlatia_rounded_dialog);
            sKeys.put("layout/cms_popup_dialog_0", R.layout.cms_popup_dialog);
            sKeys.put("layout/component_deals_view_0", R.layout.component_deals_view);
            sKeys.put("layout/component_doorbusters_view_0", R.layout.component_doorbusters_view);
            sKeys.put("layout/contact_preference_option_0", R.layout.contact_preference_option);
            sKeys.put("layout/fragment_account_my_orders_0", R.layout.fragment_account_my_orders);
            sKeys.put("layout/fragment_category_search_0", R.layout.fragment_category_search);
            sKeys.put("layout/fragment_contact_preferences_0", R.layout.fragment_contact_preferences);
            sKeys.put("layout/fragment_how_it_works_0", R.layout.fragment_how_it_works);
            sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
            sKeys.put("layout/fragment_reviews_main_0", R.layout.fragment_reviews_main);
            sKeys.put("layout/item_image_viewer_0", R.layout.item_image_viewer);
            sKeys.put("layout/item_loading_0", R.layout.item_loading);
            sKeys.put("layout/layout_address_auto_suggest_item_0", R.layout.layout_address_auto_suggest_item);
            sKeys.put("layout/layout_cart_summary_0", R.layout.layout_cart_summary);
            sKeys.put("layout/layout_order_status_tile_0", R.layout.layout_order_status_tile);
            sKeys.put("layout/layout_order_summary_payment_0", R.layout.layout_order_summary_payment);
            sKeys.put("layout/layout_simple_payment_0", R.layout.layout_simple_payment);
            sKeys.put("layout/list_hearts_sort_item_0", R.layout.list_hearts_sort_item);
            sKeys.put("layout/list_item_age_group_0", R.layout.list_item_age_group);
            sKeys.put("layout/list_item_all_caught_up_message_0", R.layout.list_item_all_caught_up_message);
            sKeys.put("layout/list_item_bottom_sheet_0", R.layout.list_item_bottom_sheet);
            sKeys.put("layout/list_item_category_0", R.layout.list_item_category);
            sKeys.put("layout/list_item_category_bubble_0", R.layout.list_item_category_bubble);
            sKeys.put("layout/list_item_category_carousel_0", R.layout.list_item_category_carousel);
            sKeys.put("layout/list_item_cms_carousel_0", R.layout.list_item_cms_carousel);
            sKeys.put("layout/list_item_cms_category_tile_0", R.layout.list_item_cms_category_tile);
            sKeys.put("layout/list_item_cms_circular_product_0", R.layout.list_item_cms_circular_product);
            sKeys.put("layout/list_item_cms_multiproduct_0", R.layout.list_item_cms_multiproduct);
            sKeys.put("layout/list_item_cms_product_0", R.layout.list_item_cms_product);
            sKeys.put("layout/list_item_collections_tile_0", R.layout.list_item_collections_tile);
            sKeys.put("layout/list_item_color_carousel_0", R.layout.list_item_color_carousel);
            sKeys.put("layout/list_item_consumer_segment_0", R.layout.list_item_consumer_segment);
            sKeys.put("layout/list_item_donation_amount_0", R.layout.list_item_donation_amount);
            sKeys.put("layout/list_item_doorbusters_0", R.layout.list_item_doorbusters);
            sKeys.put("layout/list_item_filter_category_0", R.layout.list_item_filter_category);
            sKeys.put("layout/list_item_filter_selection_0", R.layout.list_item_filter_selection);
            sKeys.put("layout/list_item_horizontal_product_0", R.layout.list_item_horizontal_product);
            sKeys.put("layout/list_item_horizontal_product_loading_0", R.layout.list_item_horizontal_product_loading);
            sKeys.put("layout/list_item_horizontal_product_recommendation_0", R.layout.list_item_horizontal_product_recommendation);
            sKeys.put("layout/list_item_horizontal_tile_cms_multiproduct_0", R.layout.list_item_horizontal_tile_cms_multiproduct);
            sKeys.put("layout/list_item_horizontal_tile_loading_0", R.layout.list_item_horizontal_tile_loading);
            // The value here is R.layout.list_item_horizontal_tile_outfit, which layoutIds maps to
            // index 43. getLayoutId on this tag followed by getDataBinder therefore returns an
            // OutfitsItemBinding when the view carries the same tag.
            sKeys.put("layout/list_item_horizontal_tile_outfit_0", R.layout.list_item_horizontal_tile_outfit);
            sKeys.put("layout/list_item_map_tile_0", R.layout.list_item_map_tile);
            sKeys.put("layout/list_item_my_account_focused_menu_item_0", R.layout.list_item_my_account_focused_menu_item);
            sKeys.put("layout/list_item_my_account_header_0", R.layout.list_item_my_account_header);
            sKeys.put("layout/list_item_my_account_menu_item_0", R.layout.list_item_my_account_menu_item);
            sKeys.put("layout/list_item_order_header_0", R.layout.list_item_order_header);
            sKeys.put("layout/list_item_order_history_0", R.layout.list_item_order_history);
            sKeys.put("layout/list_item_order_history_loading_0", R.layout.list_item_order_history_loading);
            sKeys.put("layout/list_item_pdp_descriptions_0", R.layout.list_item_pdp_descriptions);
            sKeys.put("layout/list_item_pdp_header_0", R.layout.list_item_pdp_header);
            sKeys.put("layout/list_item_pill_filter_carousel_0", R.layout.list_item_pill_filter_carousel);
            sKeys.put("layout/list_item_review_0", R.layout.list_item_review);
            sKeys.put("layout/list_item_reward_tile_0", R.layout.list_item_reward_tile);
            sKeys.put("layout/list_item_rewards_history_0", R.layout.list_item_rewards_history);
            sKeys.put("layout/list_item_search_0", R.layout.list_item_search);
            sKeys.put("layout/list_item_search_header_0", R.layout.list_item_search_header);
            sKeys.put("layout/list_item_selected_filter_0", R.layout.list_item_selected_filter);
            sKeys.put("layout/list_item_simple_0", R.layout.list_item_simple);
            sKeys.put("layout/list_item_single_check_0", R.layout.list_item_single_check);
            sKeys.put("layout/list_item_size_carousel_0", R.layout.list_item_size_carousel);
            sKeys.put("layout/list_item_sort_selection_0", R.layout.list_item_sort_selection);
            sKeys.put("layout/list_item_store_locator_0", R.layout.list_item_store_locator);
            sKeys.put("layout/list_item_store_locator_loading_0", R.layout.list_item_store_locator_loading);
            sKeys.put("layout/list_item_stylitics_tile_0", R.layout.list_item_stylitics_tile);
            sKeys.put("layout/list_item_stylitics_tile_selected_0", R.layout.list_item_stylitics_tile_selected);
            sKeys.put("layout/list_item_vehicle_colors_0", R.layout.list_item_vehicle_colors);
            sKeys.put("layout/list_item_vehicle_types_0", R.layout.list_item_vehicle_types);
            sKeys.put("layout/list_item_vertical_product_0", R.layout.list_item_vertical_product);
            sKeys.put("layout/list_item_vertical_product_loading_0", R.layout.list_item_vertical_product_loading);
            sKeys.put("layout/list_item_visual_filter_carousel_0", R.layout.list_item_visual_filter_carousel);
            sKeys.put("layout/list_item_visual_filter_carousel_category_0", R.layout.list_item_visual_filter_carousel_category);
            sKeys.put("layout/list_item_visual_filter_carousel_loading_0", R.layout.list_item_visual_filter_carousel_loading);
            sKeys.put("layout/menu_item_my_account_header_0", R.layout.menu_item_my_account_header);
            sKeys.put("layout/menu_item_my_account_settings_addresses_0", R.layout.menu_item_my_account_settings_addresses);
            sKeys.put("layout/menu_item_my_account_settings_my_info_0", R.layout.menu_item_my_account_settings_my_info);
            sKeys.put("layout/menu_item_my_account_settings_payment_methods_0", R.layout.menu_item_my_account_settings_payment_methods);
            sKeys.put("layout/menu_item_my_account_settings_small_button_0", R.layout.menu_item_my_account_settings_small_button);
            sKeys.put("layout/search_header_0", R.layout.search_header);
            sKeys.put("layout/search_view_0", R.layout.search_view);
            sKeys.put("layout/view_bottom_sheet_kid_size_selection_0", R.layout.view_bottom_sheet_kid_size_selection);
            sKeys.put("layout/view_bottom_sheet_list_0", R.layout.view_bottom_sheet_list);
            sKeys.put("layout/view_bottom_sheet_shipping_methods_0", R.layout.view_bottom_sheet_shipping_methods);
            sKeys.put("layout/view_bottom_sheet_stylics_0", R.layout.view_bottom_sheet_stylics);
            // Key spelled "view_bottomsheet_atc" to match both the resource name and the literal
            // in case 86. Any other spelling would make getLayoutId return 0.
            sKeys.put("layout/view_bottomsheet_atc_0", R.layout.view_bottomsheet_atc);
            sKeys.put("layout/view_cms_condensed_category_list_0", R.layout.view_cms_condensed_category_list);
            sKeys.put("layout/view_cms_grid_container_0", R.layout.view_cms_grid_container);
            sKeys.put("layout/view_cms_grid_list_0", R.layout.view_cms_grid_list);
            sKeys.put("layout/view_cms_image_0", R.layout.view_cms_image);
            sKeys.put("layout/view_cms_textual_category_list_0", R.layout.view_cms_textual_category_list);
            sKeys.put("layout/view_cms_tile_header_0", R.layout.view_cms_tile_header);
            sKeys.put("layout/view_donations_tile_0", R.layout.view_donations_tile);
            sKeys.put("layout/view_home_cms_consolidated_0", R.layout.view_home_cms_consolidated);
            sKeys.put("layout/view_home_collections_0", R.layout.view_home_collections);
            sKeys.put("layout/view_home_recently_viewed_0", R.layout.view_home_recently_viewed);
            sKeys.put("layout/view_home_reco_zone_location_0", R.layout.view_home_reco_zone_location);
            sKeys.put("layout/view_home_reco_zone_popular_0", R.layout.view_home_reco_zone_popular);
            sKeys.put("layout/view_home_reco_zone_rewards_0", R.layout.view_home_reco_zone_rewards);
            sKeys.put("layout/view_home_store_product_coursel_0", R.layout.view_home_store_product_coursel);
            sKeys.put("layout/view_order_tile_status_list_0", R.layout.view_order_tile_status_list);
            // The last four entries mirror the last four puts in the outer static block. HashMap
            // lookup ignores insertion order, so their position here has no effect.
            sKeys.put("layout/category_tile_0", R.layout.category_tile);
            sKeys.put("layout/outfits_0", R.layout.outfits);
            sKeys.put("layout/shimmer_0", R.layout.shimmer);
            // 105th key. getLayoutId returns R.layout.el_action_row for it, which getDataBinder
            // maps to index 105 and a ShippingItemBindingImpl.
            sKeys.put("layout/el_action_row_0", R.layout.el_action_row);
        }
    }
}

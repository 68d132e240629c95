// Binding variable ids of the app (the data binding compiler generates this class). The numbers are
// the ones of DataBinderMapperImpl's InnerLayoutIdLookup (convertBrIdToString), which the generated
// binding classes use as literals.
package cn.jalvotia.app.hbmuying;

/**
 * Each constant is the id that a binding's setVariable receives; a generated binding matches it
 * against the variables its layout declares and returns false for an id it does not declare.
 */
public class BR {
  /**
   * Id 0 is the one data binding reserves for a change of every property: a BaseObservable's
   * notifyChange() reports it, and bindings that observe the object then re-read all of its
   * bindable properties.
   */
  public static final int _all = 0;
  public static final int handler = 1;
  public static final int listener = 2;
  public static final int hasMore = 3;
  public static final int goods = 4;
  public static final int recommendation = 5;
  public static final int used = 6;
  public static final int smsTemplateTypeItem = 7;
  public static final int type = 8;
  public static final int record = 9;
  public static final int contact = 10;
  public static final int checked = 11;
  public static final int tag = 12;
  public static final int quantityOfAllGoods = 13;
  public static final int brand = 14;
  public static final int guide = 15;
  public static final int group = 16;
  public static final int info = 17;
  public static final int order = 18;
  public static final int image = 19;
  public static final int statistic = 20;
  public static final int item = 21;
  public static final int filterViewModel = 22;
  public static final int edited = 23;
  public static final int index = 24;
  public static final int settingsViewModel = 25;
  public static final int storeViewModel = 26;
  public static final int serviceContent = 27;
  public static final int task = 28;
  public static final int inventoryOfGoods = 29;
  public static final int alerted = 30;
  public static final int name = 31;
  /**
   * A name gets one id for the whole app, so every layout that declares a variable called
   * viewModel shares id 32, whatever type that variable has in each layout.
   */
  public static final int viewModel = 32;
  public static final int deposit = 33;
  public static final int maxLength = 34;
  public static final int card = 35;
  public static final int template = 36;
  public static final int needToAlert = 37;
  public static final int informationDetails = 38;
  public static final int icon = 39;
  /**
   * tag and tagBean are separate variables with separate ids, so setting one never sets the other.
   */
  public static final int tagBean = 40;
  public static final int infoViewModel = 41;
  public static final int isMemberCoupon = 42;
  public static final int kindsOfGoods = 43;
  public static final int member = 44;
  public static final int storeInfoViewModel = 45;
  public static final int smsCodeViewModel = 46;
  public static final int value = 47;
  public static final int statisticsInfo = 48;
  public static final int coupon = 49;
  public static final int followupService = 50;
  public static final int label = 51;
  public static final int logoutViewModel = 52;
  public static final int amountDiff = 53;
  public static final int baby = 54;
  public static final int smsTemplateTypeGroup = 55;
  public static final int callback = 56;
  public static final int information = 57;
  public static final int user = 58;
  public static final int statistics = 59;
  /**
   * The values run from 0 through 60 with no gaps and no repeats, so each name maps to exactly one
   * id and each id back to one name.
   */
  public static final int promotion = 60;
}

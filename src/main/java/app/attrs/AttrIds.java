/*
 * Groups constant int arrays of attribute ids, one public static final array per field, with no
 * methods or other state. In every array the ids are strictly ascending, and several ids appear in
 * more than one array. The final modifier fixes only the reference, so any code that indexes into
 * these arrays relies on element positions; inserting, removing or reordering an id shifts every
 * id after it.
 */
package app.attrs;

/**
 * Styleable attribute id arrays.
 */
public final class AttrIds {
  /**
   * Two adjacent ids; like every array here the order is ascending, so a new id belongs at its
   * sorted position rather than at the end.
   */
  public static final int[] chipAttrs = {2130969148, 2130969149};
  
  public static final int[] buttonAttrs = {2130968645, 2130968656, 2130968658, 2130969014, 2130969205, 2130969265, 2130969592};
  
  /**
   * The last two ids, 2130969381 and 2130969384, also close seekAttrs and appear in menuAttrs,
   * collapsingToolbarAttrs and toolbarExtraAttrs, so the same id sits at a different position in
   * each array.
   */
  public static final int[] cardAttrs = {16843039, 16843840, 2130968653, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968671, 2130968672, 2130968673, 2130968992, 2130969282, 2130969284, 2130969285, 2130969288, 2130969381, 2130969384};
  
  public static final int[] collapsingToolbarAttrs = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968733, 2130968734, 2130968737, 2130968738, 2130968740, 2130968741, 2130968742, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968755, 2130968756, 2130968757, 2130968759, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968917, 2130969005, 2130969017, 2130969021, 2130969342, 2130969381, 2130969384, 2130969391, 2130969511, 2130969520};
  
  public static final int[] dialogAttrs = {2130968732, 2130968751, 2130968752, 2130968753, 2130969377, 2130969397, 2130969398};
  
  public static final int[] drawerAttrs = {2130968769, 2130968772};
  
  public static final int[] editTextAttrs = {2130968770, 2130969197, 2130969378};
  
  public static final int[] fabAttrs = {2130968663, 2130968664};
  
  /**
   * Holds the single id that is also the first entry of fabAttrs.
   */
  public static final int[] imageAttrs = {2130968663};
  
  public static final int[] inputAttrs = {2130969064, 2130969155};
  
  public static final int[] labelAttrs = {16843017, 16843264, 2130968989};
  
  public static final int[] listAttrs = {16843296};
  
  public static final int[] menuAttrs = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968653, 2130968654, 2130968841, 2130968904, 2130969016, 2130969018, 2130969019, 2130969020, 2130969022, 2130969023, 2130969342, 2130969381, 2130969384, 2130969431, 2130969434};
  
  public static final int[] navAttrs = {2130968731, 2130969377, 2130969398};
  
  public static final int[] popupAttrs = {16843277, 2130968866, 2130968867, 2130968868, 2130968869, 2130969264, 2130969328, 2130969617, 2130969618, 2130969619};
  
  public static final int[] progressAttrs = {16843191, 16843192, 16843193, 16843194, 2130969048, 2130969057, 2130969058, 2130969065, 2130969066, 2130969070};
  
  /**
   * Same two values as ratingAttrs, but a separate array object, so an identity comparison between
   * the two is false.
   */
  public static final int[] radioAttrs = {2130968706, 2130969590};
  
  public static final int[] ratingAttrs = {2130968706, 2130969590};
  
  public static final int[] seekAttrs = {2130969381, 2130969384};
  
  public static final int[] sliderAttrs = {16843958, 16844159, 2130969154};
  
  public static final int[] switchAttrs = {16842804, 16844159, 2130969154};
  
  public static final int[] tabAttrs = {2130969258, 2130969438, 2130969546};
  
  public static final int[] textAttrs = {2130969197};
  
  public static final int[] toolbarAttrs = {2130968670};
  
  public static final int[] viewAttrs = {2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846};
  
  public static final int[] windowAttrs = {16843039, 2130968613, 2130968629, 2130968650, 2130968653, 2130968654, 2130968904, 2130969203};
  
  /**
   * An ascending run with one gap: 2130969473 is absent between 2130969472 and 2130969474, so from
   * that point on an id's position is one less than its offset from the first id.
   */
  public static final int[] themeAttrs = {2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969474, 2130969475, 2130969476};
  
  public static final int[] gridAttrs = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968976, 2130968985, 2130969481, 2130969515};
  
  public static final int[] stepAttrs = {2130969513};
  
  /**
   * Largest array here; it starts with five ids below the 2130968... range and then has runs such
   * as 2130968683 through 2130968693, so an id's position cannot be computed from its value alone.
   */
  public static final int[] toolbarExtraAttrs = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968931, 2130969000, 2130969001, 2130969002, 2130969003, 2130969008, 2130969009, 2130969010, 2130969011, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969305, 2130969306, 2130969307, 2130969314, 2130969315, 2130969316, 2130969381, 2130969384, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969442, 2130969443, 2130969444};
  
  public static final int[] fontAttrs = {16842804, 2130968915, 2130968916};
}

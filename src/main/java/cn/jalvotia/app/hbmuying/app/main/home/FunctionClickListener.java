package cn.jalvotia.app.hbmuying.app.main.home;

/**
 * Click on one entry of a function grid (FunctionAdapter); the index is the entry's position in
 * the adapter's icon and label arrays.
 */
public interface FunctionClickListener {

    void onFunctionClick(int index);
}

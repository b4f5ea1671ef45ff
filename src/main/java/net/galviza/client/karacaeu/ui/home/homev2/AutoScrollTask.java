package net.galviza.client.karacaeu.ui.home.homev2;

public final class AutoScrollTask implements Runnable {

    public final HomePageFragment fragment;

    public AutoScrollTask(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    // Moves the pager to the next page and schedules itself again.
    @Override
    public final void run() {
        int currentItem = fragment.getBinding().pager.getCurrentItem();
        fragment.getBinding().pager.setCurrentItem(currentItem + 1, true);
        // Reposts itself every 5000 ms until removed from the handler; each run asks for one page
        // further, e.g. 3 then 4.
        fragment.getHandler().postDelayed(this, 5000L);
    }
}

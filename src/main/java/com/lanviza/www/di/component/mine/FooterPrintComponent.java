package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.FooterPrintActivity;
import com.lanviza.www.mvp.user.FooterPrintContract;

/**
 * Injector for FooterPrintActivity; its builder's view is a FooterPrintContract.View2.
 */
public interface FooterPrintComponent {
    void inject(FooterPrintActivity footerPrintActivity);

    /**
     * Supply appComponent and view before calling build.
     */
    interface Builder {
        FooterPrintComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(FooterPrintContract.View2 view);
    }
}

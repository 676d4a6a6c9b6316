/*
 * Defines the injector for CommentDetailActivity. Unlike its sibling builders, this Builder sets
 * the view through commentDetailView rather than view, and it also needs the AppComponent before
 * build().
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.CommentDetailContract;
import com.lanviza.www.mvp.ui.activity.home.CommentDetailActivity;

/**
 * Implemented by DaggerCommentDetailComponent, whose build() throws if appComponent or view is missing.
 */
public interface CommentDetailComponent {
    void inject(CommentDetailActivity activity);

    interface Builder {
        CommentDetailComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder commentDetailView(CommentDetailContract.CommentDetailView view);
    }
}

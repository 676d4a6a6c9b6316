/*
 * Lets the user publish a new trade listing, or edit an existing one when the launching intent
 * carries a trade id. Presenter callbacks fill the shared state: the game's child accounts, the
 * bargaining options, the minimum price and fee, and the trade being edited. The account and
 * bargaining pickers can open only after those lists have arrived. Images come from the album or
 * camera selector through onActivityResult, are recompressed to JPEG and saved locally, then added
 * to the picker view. On publish, the form is validated and sent through the presenter while a
 * loading dialog shows. onPublishSuccess closes that dialog and finishes.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.hjq.permissions.XXPermissions;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.BaseDialog;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.app.widget.PhotoPickerDialog;
import com.lanviza.www.commonres.dialog.ConfirmDialog;
import com.lanviza.www.commonres.dialog.loading.LoadingBuilder;
import com.lanviza.www.commonres.filter.MoneyInputFilter;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.lanviza.www.commonres.widget.imgpickerview.ImageShowPickerBean;
import com.lanviza.www.commonres.widget.imgpickerview.ImageShowPickerListener;
import com.lanviza.www.commonres.widget.imgpickerview.ImageShowPickerView;
import com.lanviza.www.commonres.widget.imgpickerview.Loader;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.transaction.DaggerTradeSellComponent;
import com.lanviza.www.mvp.entity.BargingEntity;
import com.lanviza.www.mvp.entity.ChildreAccountEntity;
import com.lanviza.www.mvp.entity.EditTradeEntity;
import com.lanviza.www.mvp.entity.ImageBean;
import com.lanviza.www.mvp.entity.MinMoneyEntity;
import com.lanviza.www.mvp.entity.SearchResultEntity;
import com.lanviza.www.mvp.presenter.transaction.TradeSellPresenter;
import com.lanviza.www.mvp.trade.ChildAccountContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Mode is chosen by tradeId: empty means a new listing through publishTrade, non-empty means an
 * edit through editTrade.
 */
public class TradeSellActivity extends BaseActivity<TradeSellPresenter> implements ChildAccountContract.ChildAccountView {

    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.txt_select_game)
    TextView txtSelectName;
    @BindView(R.id.server_name)
    ClearEditText serverName;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.title)
    ClearEditText edittitle;
    @BindView(R.id.edit_money)
    ClearEditText editMoney;
    @BindView(R.id.desc)
    ClearEditText editdesc;
    @BindView(R.id.secondary_password)
    ClearEditText secondaryPassword;
    @Inject
    RxPermissions rxPermissions;
    /**
     * onCreate replaces this with a fresh empty list, which then becomes the picker view's backing
     * data.
     */
    @Inject
    List<ImageBean> imageBeans;
    @BindView(R.id.it_picker_view)
    ImageShowPickerView itPickerView;
    @Inject
    ImageLoader2 imageLoader;
    /**
     * Upper limit passed to the album selector; each tap on the add tile overwrites it with that
     * tile's position plus one.
     */
    private int maxImageCount = 10;
    @BindView(R.id.ling)
    TextView ling;
    /**
     * Read from the "trade_id" intent extra in initData; a non-empty value switches publish to
     * edit mode.
     */
    private String tradeId;
    @BindView(R.id.edit_get_money)
    ClearEditText editGetMoney;

    private BaseDialog loadingDialog;
    /**
     * Rebuilt on every submit from the picker's current contents.
     */
    private File[] imageFiles;
    private String gameId;
    private String childrenAccountId;
    private String serverNameText;
    private String titleText;
    private String moneyText;
    private String descText;
    private String passwordText;
    /**
     * Bargaining status, taken from the chosen BargingEntity or from the trade being edited.
     */
    private int isBargaining;
    /**
     * Null until showMinMoney runs; the price watcher checks for that before using it.
     */
    private MinMoneyEntity minMoney;
    @BindView(R.id.txt_barging)
    TextView txtBarging;
    private List<BargingEntity> bargingList;
    private List<ChildreAccountEntity> childAccounts;
    /**
     * Installed in onCreate as the selector library's image loader; any failure is printed and the
     * image is simply left unloaded.
     */
    private void loadImage(Context context, String path, ImageView imageView) {
        try {
            imageLoader.loadImage(context, ImageRequestBuilder.builder().url(path).imageView(imageView).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPhotoPicker() {
        new PhotoPickerDialog
                .Builder(TradeSellActivity.this)
                .show();
    }
    /**
     * Treats every picker entry as a local file, whatever its type. It reads all form fields, then
     * checks in order that there are images, a chosen child account and a server name, stopping at
     * the first failure with a toast.
     */
    private void submitTrade() {
        List<ImageShowPickerBean> imageShowPickerBeans = itPickerView.getDataList();
        imageFiles = new File[imageShowPickerBeans.size()];
        for (int i = 0; i < imageShowPickerBeans.size(); i++) {
            imageFiles[i] = new File(imageShowPickerBeans.get(i).getImageShowPickerUrl());
        }
        serverNameText = serverName.getText().toString();
        titleText = edittitle.getText().toString();
        moneyText = editMoney.getText().toString();
        descText = editdesc.getText().toString();
        passwordText = secondaryPassword.getText().toString();
        if (itPickerView.getDataList() == null || itPickerView.getDataList().size() <= 0) {
            ArmsUtils.showText("");
        } else {
            if (childrenAccountId == null) {
                ArmsUtils.showText("");
                return;
            }
            if (TextUtils.isEmpty(serverNameText)) {
                ArmsUtils.showText("");
                return;
            }
            // Stored so onPublishSuccess can dismiss it once the presenter reports success.
            loadingDialog= new LoadingBuilder(this)
                    .setMessage("")
                    .show();
            presenter.publishTrade(gameId, serverNameText, childrenAccountId,
                    titleText,
                    moneyText,
                    descText, passwordText, isBargaining, imageFiles);

        }

    }

    private void addMoneyWatcher() {
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // The MoneyInputFilter set in initData restricts what reaches this parse.
                    Double money=Double.parseDouble(s.toString());
                    // The minimum price may not have come yet (the edit form can arrive first).
                    if (minMoney != null && money > minMoney.trade_min_money) {
                         // Received amount is the price minus the fee share, e.g. price 100 with
                         // trade_fee 0.05 gives 100 - 5 = 95.0; at or below the minimum price the
                         // field is left as it was.
                         editGetMoney.setText(""+(money-money*minMoney.trade_fee));
                    }
                } else {
                    // Clearing the price also clears the received amount.
                    editGetMoney.setText("");

                }
            }
        });
    }

    /**
     * Splits the picker's images by type before submitting. Type 0 entries are local files added
     * by compressAndSaveImage and are uploaded. Type 1 entries are existing URLs from
     * showTradeEdit and are sent back as strings. For example, [url, file, url] gives one file and
     * two URLs. Validation matches submitTrade, plus a required bargaining choice.
     */
    private void submitEditedTrade() {
        List<ImageShowPickerBean> imageShowPickerBeans = itPickerView.getDataList();
        List<File> imageFileList = new ArrayList<>();
        List<String> urlList = new ArrayList<>();

        for (int j = 0; j < imageShowPickerBeans.size(); j++) {
            // The cast holds because both places that add entries, showTradeEdit and
            // compressAndSaveImage, add ImageBean instances.
            ImageBean imageBean = (ImageBean) imageShowPickerBeans.get(j);
            if (imageBean.getType() == 0) {
                imageFileList.add(new File(imageBean.getImageShowPickerUrl()));
            } else {
                urlList.add(imageBean.getImageShowPickerUrl());
            }
        }
        imageFiles = new File[imageFileList.size()];
        if (imageFileList.size() > 0) {
            for (int k = 0; k < imageFileList.size(); k++) {
                imageFiles[k] = imageFileList.get(k);
            }
        }
        String[] imageUrls = new String[urlList.size()];
        if (urlList.size() > 0) {
            for (int m = 0; m < urlList.size(); m++) {
                imageUrls[m] = urlList.get(m);
            }
        }

        serverNameText = serverName.getText().toString();
        titleText = edittitle.getText().toString();
        moneyText = editMoney.getText().toString();
        descText = editdesc.getText().toString();
        passwordText = secondaryPassword.getText().toString();
        if (itPickerView.getDataList() == null || itPickerView.getDataList().size() <= 0) {
            ArmsUtils.showText("");
        } else {
            if (childrenAccountId == null) {
                ArmsUtils.showText("");
                return;
            }
            if (TextUtils.isEmpty(serverNameText)) {
                ArmsUtils.showText("");
                return;
            }
            // Edit mode also requires the bargaining text, which showTradeEdit fills from the
            // loaded trade or the bargaining picker sets.
            if (TextUtils.isEmpty(txtBarging.getText().toString())){
                ArmsUtils.showText("");
                return;
            }

            loadingDialog= new LoadingBuilder(this)
                    .setMessage("")
                    .show();
            // tradeId identifies the listing; imageFiles carries new uploads and imageUrls the
            // images to keep.
            presenter.editTrade(tradeId,gameId, serverNameText, childrenAccountId,
                    titleText,
                    moneyText,
                    descText, passwordText, isBargaining, imageFiles, imageUrls);

        }

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trade_sell;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component with this activity as the view and injects the
        // @Inject fields, including rxPermissions, imageBeans and imageLoader.
        DaggerTradeSellComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showTradeEdit(EditTradeEntity editTradeEntity) {
        EditTradeEntity.TradeBean trade = editTradeEntity.trade;
        List<String> tradeImages = trade.trade_images;
        for (int j = 0; j < tradeImages.size(); j++) {
            ImageShowPickerBean fgImageShowPickerBean = new ImageBean(tradeImages.get(j), 1);
            itPickerView.addData(fgImageShowPickerBean);
        }

        txtSelectName.setText(trade.game_name);
        gameId=trade.game_id;
        presenter.loadChildAccounts(gameId);
        serverName.setText(trade.server_name);
        edittitle.setText(trade.trade_title);
        // setText fires the price watcher, which may write a trade_fee-based amount; the next line
        // overwrites it using service_charge, e.g. 200 with charge 0.1 gives 180.0.
        editMoney.setText(""+trade.trade_money);
        editGetMoney.setText(""+(trade.trade_money-trade.trade_money*editTradeEntity.service_charge));
        editdesc.setText(trade.trade_desc);
        secondaryPassword.setText(trade.secondary_password);
        childrenAccountId = trade.children_account_id;
        isBargaining = trade.is_bargaining;
        txtBarging.setText(trade.bargaining_desc);
        accountName.setText(trade.children_account_name);
        editGetMoney.setText(""+(trade.trade_money-trade.trade_money*editTradeEntity.service_charge));
    }

    @Override
    public void showMinMoney(MinMoneyEntity minMoney) {
        this.minMoney=minMoney;
        editMoney.setHint(""+minMoney.trade_min_money+"");
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void showChildAccounts(List<ChildreAccountEntity> childAccounts) {
        this.childAccounts=childAccounts;
    }
    @Override
    public void showLoading(boolean granted) {
        if (granted) {
            new ConfirmDialog
                    .Builder(TradeSellActivity.this).setListener(new ConfirmDialog.Listener() {

                @Override
                public void onCancelClick(Dialog dialog) {

                }

                @Override
                public void onCameraClick(Dialog dialog) {
                    openCamera();
                }

                @Override
                public void onAlbumClick(Dialog dialog) {
                    openImagePicker();
                }
            })
                    .setGravity(Gravity.BOTTOM)
                    .setStyle(BaseDialog.Style.PbConfirmDialog)
                    .show();
        }else {
            XXPermissions.gotoPermissionSettings(this);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("");
        showPhotoPicker();
        tradeId = getIntent().getStringExtra("trade_id");
        if (!TextUtils.isEmpty(tradeId)){
          presenter.loadTradeForEdit(tradeId);
        }
        InputFilter[] filters = {new MoneyInputFilter()};
        editMoney.setFilters(filters);
        presenter.loadBargainList();
        presenter.loadMinMoney();
        addMoneyWatcher();
    }

    /**
     * Decodes the image at half size in each dimension, then compresses it to JPEG. Quality starts
     * at 95 and drops by 10 while the result exceeds 300 KB. The file is saved under a "chat"
     * folder in external storage and added to the picker as a local entry. Any exception is
     * printed and the image is not added.
     */
    public void compressAndSaveImage(String imagePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this pass reads only the image size into options and
            // returns no bitmap.
            BitmapFactory.decodeFile(imagePath, options);

            //Set scale
            options.inSampleSize = 2; // 1/2
            //Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            Bitmap bmRawImg = BitmapFactory.decodeFile(imagePath, options);

            int compressQuality = 95;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmRawImg.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos);
            byte[] bytes = baos.toByteArray();
            // Integer division sets the cutoff, e.g. 308,223 bytes gives 300 and is accepted,
            // while 308,224 gives 301 and triggers another pass at quality 85, 75, and so on.
            while (bytes.length / 1024 > 300) {
                compressQuality -= 10;
                baos.reset();
                bmRawImg.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos);
                bytes = baos.toByteArray();
            }
            String chatDir = Environment.getExternalStorageDirectory() + "/chat/";
            File chatDirFile = new File(chatDir);
            if (!chatDirFile.exists()) {
                chatDirFile.mkdir();
            }
            // The name uses the calling thread's CPU time in milliseconds, not wall-clock time.
            File imgFile = new File(chatDirFile, SystemClock.currentThreadTimeMillis() + "_photo.jpg");
            if (!imgFile.getParentFile().exists())
                imgFile.getParentFile().mkdirs();
            FileOutputStream fos = new FileOutputStream(imgFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            // Type 0 marks a local file, which submitEditedTrade uploads rather than sending as a
            // URL.
            itPickerView.addData(new ImageBean(imgFile.getPath(), 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showBargings(List<BargingEntity> bargings) {
        this.bargingList=bargings;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        com.gyf.barlibrary.ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onPublishSuccess() {
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
        finish();
    }

    @Override
    public FragmentActivity getHostActivity() {
        return this;
    }

    /**
     * Opens the multi-select album with a camera tile, limited to maxImageCount images; results
     * return with request code 0.
     */
    public void openImagePicker() {
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)
                .btnText("")
                .btnTextColor(Color.WHITE)
                .statusBarColor(ContextCompat.getColor(this, R.color.public_color_7540ee))
                .backResId(R.drawable.ic_back)
                .title("")
                .titleColor(Color.WHITE)
                .titleBgColor(ContextCompat.getColor(this, R.color.public_color_7540ee))
                .allImagesText("")
                .needCrop(false)
                .needCamera(true)
                .rememberSelected(false)
                .maxNum(maxImageCount)
                .build();
        com.yuyh.library.imgsel.ISNav.getInstance().toListActivity( this, config, 0);
    }

    /**
     * Opens the camera with a 1:1 crop at 200 by 200; the result returns with request code 1.
     */
    public void openCamera() {
        ISCameraConfig config = new ISCameraConfig.Builder()
                .needCrop(true)
                .cropSize(1, 1, 200, 200)
                .build();
        com.yuyh.library.imgsel.ISNav.getInstance().toCameraActivity( this, config, 1);
    }

    @Override
    public void startLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = (ArrayList<String>) data.getStringArrayListExtra("result");
            for (String imgPath : pathList) {
                compressAndSaveImage(imgPath);
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String imgPath = data.getStringExtra("result");
            compressAndSaveImage(imgPath);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 2 && resultCode == 3) {
            setResult(RESULT_OK);
            finish();
        }  else if (requestCode == 200 && resultCode == RESULT_OK) {
            SearchResultEntity searchResultEntity=
                    (SearchResultEntity) data.getSerializableExtra("search_result");
            gameId=searchResultEntity.game_id;
            txtSelectName.setText(searchResultEntity.game_name);
            presenter.loadChildAccounts(searchResultEntity.game_id);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the selector library draw its thumbnails through this activity's injected image
        // loader.
        com.yuyh.library.imgsel.ISNav.getInstance().init(( context, path, imageView) -> loadImage(context, path, imageView));
        imageBeans = new ArrayList<>();
        itPickerView.setImageLoaderInterface(new Loader());
        itPickerView.setNewData(imageBeans);
        itPickerView.setShowAnim(true);
        itPickerView.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void addOnClickListener(int position) {
                // A tap on the add tile at position 3 sets the album limit to 4.
                maxImageCount = (position + 1);
                presenter.requestPermissions();
            }

            @Override
            public void picOnClickListener(List<ImageShowPickerBean> dataList, int postion, int status) {

            }


            @Override
            public void delOnClickListener(String url, int position, int status) {
                // Removes the entry's file from disk only if a file exists at its path.
                ImageShowPickerBean imageBean = itPickerView.getDataList().get(position);
                File file = new File(imageBean.getImageShowPickerUrl());
                if (file.exists()) {
                    file.delete();
                }

            }
        });
        itPickerView.show();
    }


    @OnClick({R.id.txt_publish,R.id.account_name,R.id.txt_barging,R.id.txt_select_game})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_publish:
                if (!TextUtils.isEmpty(tradeId)){
                    submitEditedTrade();
                }else {
                    submitTrade();
                }

                break;
            case R.id.account_name:
                if (childAccounts==null||childAccounts.size()==0){
                    ArmsUtils.showToast(this, "");
                    return;
                }

                com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the chosen row's index in childAccounts, the same list given
                        // to the picker below.
                        accountName.setText(childAccounts.get(options1).accouut_name);
                        childrenAccountId=childAccounts.get(options1).children_account_id;
                    }
                }).build();
                pvOptions.setPicker(childAccounts);
                pvOptions.show();
                break;
            case R.id.txt_barging:
                if (bargingList==null||bargingList.size()==0){
                    ArmsUtils.showToast(this, "");
                    return;
                }


                com.bigkoo.pickerview.view.OptionsPickerView pvOptions2 = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        txtBarging.setText(bargingList.get(options1).title);
                        // The chosen option's status becomes the bargaining flag sent on submit.
                        isBargaining=bargingList.get(options1).status;
                    }
                }).build();
                pvOptions2.setPicker(bargingList);
                pvOptions2.show();
                break;
            case R.id.txt_select_game:
                startActivityForResult(new Intent(this, TradeSearchActivity.class),200);
                break;
            default:
                break;
        }
    }
}

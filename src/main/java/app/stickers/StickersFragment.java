package app.stickers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.DebugLog;
import app.editor.list.StickerAdapter;

import com.privavo.writepunjabitextonphoto.R;

public class StickersFragment extends Fragment {

  public RelativeLayout progressBar;
  public RecyclerView recyclerView;
  public String basePath = "file:///android_asset/stickers/";
  public StickerAdapter stickerAdapter;
  public StickersViewModel viewModel;

  @Override
  public void C(Bundle saveInstanceState) {
    super.C(saveInstanceState);

    // look up the view model in the store under its default key, creating it if missing
    ViewModelStore viewModelStore = getViewModelStore();
    c0_2 factory = getDefaultViewModelProviderFactory();
    String canonicalName = StickersViewModel.class.getCanonicalName();
    // Anonymous and local classes have no canonical name, so no store key can be built for them.
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
    // Reads the store map directly; an instance of another type under the same key is replaced,
    // and the displaced model is then cleared.
    ViewModel model = viewModelStore.a.get(key);
    if (StickersViewModel.class.isInstance(model)) {
      if (factory instanceof f0_2) {
        ((f0_2) factory).b(model);
      }
    } else {
      model = factory instanceof d0_2
              ? ((d0_2) factory).c(key, StickersViewModel.class)
              : factory.a(StickersViewModel.class);
      ViewModel previous = viewModelStore.a.put(key, model);
      if (previous != null) {
        previous.a();
      }
    }
    viewModel = (StickersViewModel) model;

    // Stays an empty string when there are no arguments, so basePath then points at the root
    // stickers folder.
    String stickerSection = "";
    if (g_3 != null) {
      stickerSection = g_3.getString("section_name");
    }
    DebugLog.log("Folder :: " + stickerSection);
    viewModel.folderName.i(stickerSection);
    // Runs once per creation and appends to a field, so the folder is added to the base asset path
    // only once.
    basePath += stickerSection + "/";
  }


  @Override
  public View D(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.punjabitxtedtrfragment_stickers, container, false);

    recyclerView = view.findViewById(R.id.rcvStickersContainer);
    progressBar = view.findViewById(R.id.rlProgressbar);
    recyclerView.setLayoutManager(new GridLayoutManager(f(), 3));
    // check available stickers
    progressBar.setVisibility(View.VISIBLE);

    // Observing with the view's owner removes the observer when the view is destroyed, which stops
    // stale updates from reaching the recycler view.
    FragmentViewLifecycleOwner viewLifecycleOwner = T;
    if (viewLifecycleOwner == null) {
      throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
    }

    // Each emission replaces the adapter, and the progress bar is hidden even when the list is
    // empty.
    viewModel.files.d(viewLifecycleOwner, (Observer<String[]>) files -> {
      progressBar.setVisibility(View.GONE);

      DebugLog.log("----------onChanged " + basePath + " Invoked --------------");
      for (String file : files) {
        DebugLog.log("File :: " + basePath + file);
      }
      DebugLog.log("------------------------------");

      // create sticker adapter
      stickerAdapter = new StickerAdapter(f(), files, basePath, (StickerAdapter.StickerListener) (t == null ? null : (FragmentActivity) t.a));
      // apply adapter to recyclerview
      recyclerView.setAdapter(stickerAdapter);
    });
    return view;
  }

  @Override
  public void E() {
    super.E();
  }
}

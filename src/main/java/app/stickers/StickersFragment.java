/*
 * Shows one folder of sticker assets as a three-column grid. onCreate reads the folder from the
 * "section_name" argument, pushes it into the view model's folderName and appends it to basePath.
 * onCreateView then observes the view model's files; on each emission it hides the progress
 * overlay and installs a StickerAdapter built from those names and basePath. The host activity is
 * cast to StickerAdapter.StickerListener, so a host that does not implement it throws
 * ClassCastException.
 */
package app.stickers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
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
  public void onCreate(Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);

    // look up the view model in the store under its default key, creating it if missing
    viewModel = new ViewModelProvider(this).get(StickersViewModel.class);

    String stickerSection = "";
    if (getArguments() != null) {
      // If the key is absent, getString returns null, which then reaches folderName and makes
      // basePath end in "null/".
      stickerSection = getArguments().getString("section_name");
    }
    DebugLog.log("Folder :: " + stickerSection);
    viewModel.folderName.setValue(stickerSection);
    basePath += stickerSection + "/";
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.punjabitxtedtrfragment_stickers, container, false);

    recyclerView = view.findViewById(R.id.rcvStickersContainer);
    progressBar = view.findViewById(R.id.rlProgressbar);
    recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
    // check available stickers
    progressBar.setVisibility(View.VISIBLE);

    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    if (viewLifecycleOwner == null) {
      throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
    }

    // The observer is bound to the view lifecycle, so it is removed at onDestroyView and a
    // recreated view receives the latest list when it observes again. Because folderName was
    // already set in onCreate, the first emission arrives once the view has started.
    viewModel.files.observe(viewLifecycleOwner, files -> {
      progressBar.setVisibility(View.GONE);

      DebugLog.log("----------onChanged " + basePath + " Invoked --------------");
      for (String file : files) {
        DebugLog.log("File :: " + basePath + file);
      }
      DebugLog.log("------------------------------");

      // create sticker adapter
      stickerAdapter = new StickerAdapter(requireContext(), files, basePath, (StickerAdapter.StickerListener) getActivity());
      // apply adapter to recyclerview
      recyclerView.setAdapter(stickerAdapter);
    });
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}

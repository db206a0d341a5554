/*
 * Lists map areas for the advanced map update and sends the chosen ones for download. A loader
 * with id 0, started in onActivityCreated, supplies the areas through ObjectListLoader.
 * onLoadFinished then swaps the progress bar for the list and refills the adapter. The two menu
 * actions read the adapter's selection through getAreas, pass any selected areas to
 * App.sendMessages, and close the hosting activity. By lifecycle order onCreateView runs first and
 * creates the list, adapter and progress bar that onLoadFinished relies on.
 */
package activities.mapupdate.view;

import android.app.Fragment;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.App;

import com.combat.vision.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MapArea;
import unnamed.MapAreaAdapter;
import unnamed.MatchResolver;
import unnamed.ObjectListLoader;

import utils.dialog.MessageDialogFragment;

/**
 * Фрагмент расширенного обновления карт
 *
 */

public class MapUpdateFragment extends Fragment implements LoaderManager.LoaderCallbacks<List<MapArea>> {

    private ListView mapAreasList;
    private MapAreaAdapter mapAreaAdapter;
    private View progressBar;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_map_update_advanced, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Возвращает выбранные из списка области
     */
    public List<MapArea> getAreas() {
        // Copies the adapter's selection into a new list object, so the list handed to
        // sendMessages is not the adapter's own return value.
        List<MapArea> mapAreas = new ArrayList<>();
        mapAreas.addAll(mapAreaAdapter.getSelectedAreas());
        return mapAreas;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is never called and the two download actions do not
        // appear.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_map_update_advanced, container, false);

        mapAreasList = (ListView) view.findViewById(R.id.textview_areas_list);
        mapAreaAdapter = new MapAreaAdapter(getActivity());
        mapAreasList.setAdapter(mapAreaAdapter);
        progressBar = view.findViewById(R.id.progressbar_downloading);
        return view;
    }

    /**
     * Загружает выбранные карты либо только карту местности
     *
     * @param terrainOnly
     *            true для загрузки только карты местности, false - для загрузки
     *            всех карт
     */
    private void downloadMaps(boolean terrainOnly) {
        final List<MapArea> mapAreas = getAreas();

        // With nothing selected, a toast is shown and the screen stays open. Otherwise the
        // activity finishes right after the download request is sent.
        if (mapAreas.isEmpty()) {
            MessageDialogFragment.showToastRes(getActivity(),
                R.string.task_update_map_areas_dialog_no_areas_to_download);
            return;
        }
        App.getInstance().sendMessages(terrainOnly, mapAreas);
        getActivity().finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.map_update_advanced_action_download_map:
                downloadMaps(false);
                return true;
            case R.id.map_update_advanced_action_download_terrain_only:
                downloadMaps(true);
                return true;
        }
        // Items other than the two download actions are not consumed here.
        return false;
    }

    @Override
    public void onLoadFinished(Loader<List<MapArea>> loader, List<MapArea> list) {
        progressBar.setVisibility(View.GONE);
        mapAreasList.setVisibility(View.VISIBLE);
        // Clearing first stops a repeated delivery from the loader from stacking duplicate rows.
        // Matches are applied to the list before it reaches the adapter.
        mapAreaAdapter.clear();
        MatchResolver.applyMatches(list);
        mapAreaAdapter.addAll(list);
        mapAreaAdapter.refresh();
    }

    @Override
    public void onLoaderReset(Loader<List<MapArea>> loader) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Id 0 is the only loader here. initLoader reuses an existing loader with that id instead
        // of starting a new one, for example after a configuration change.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<List<MapArea>> onCreateLoader(int id, Bundle args) {
        return new ObjectListLoader(getActivity());
    }

}

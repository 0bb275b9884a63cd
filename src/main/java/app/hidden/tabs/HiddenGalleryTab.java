/*
 * Fragment that inflates the hidden-gallery tab layout and wires its image, video and audio
 * buttons to listeners that open the matching gallery screen. Each listener receives this
 * fragment, to reach its activity and start intents, plus its own button and the one Animation
 * loaded here. All three listeners share that Animation and play it on click.
 */
package app.hidden.tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import br.com.privovex.whatsappmediahidder.R;

public class HiddenGalleryTab extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_hiddengaleria_tab, container, false);
        ImageButton imageTabButton = (ImageButton) v.findViewById(R.id.imagemButtonTab);
        ImageButton videoTabButton = (ImageButton) v.findViewById(R.id.videoButtonTab);
        ImageButton audioTabButton = (ImageButton) v.findViewById(R.id.audioButtonTab);

        Animation scale = AnimationUtils.loadAnimation(getActivity(), R.anim.button_scale_midiasesc_tab);

        imageTabButton.setOnClickListener(new ImageTabClickListener(this,imageTabButton,scale));
        videoTabButton.setOnClickListener(new VideoTabClickListener(this,videoTabButton,scale));
        audioTabButton.setOnClickListener(new AudioTabClickListener(this,audioTabButton,scale));


        return v;
    }
}

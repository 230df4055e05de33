/*
 * Maps between Perfil entities and PerfilDto objects (id, descrição, ativo, aplicacao, operacoes)
 * and applies DTO values to an existing Perfil; null input to the creation methods gives null.
 */
package br.gov.pa.controleacesso.converter;

import br.gov.pa.controleacesso.dto.PerfilDto;
import br.gov.pa.controleacesso.entity.Perfil;

public final class PerfilConverter {

  public static Perfil getPerfil(final PerfilDto perfilDto) {
    if (perfilDto != null) {
      return new Perfil(perfilDto.getId(), perfilDto.getDescricao(), perfilDto.getAtivo(), perfilDto.getAplicacao(), perfilDto.getOperacoes());
    }
    return null;
  }

  public static PerfilDto getPerfilDto(final Perfil perfil) {
    if (perfil != null) {
      return new PerfilDto(perfil.getId(), perfil.getDescricao(), perfil.getAtivo(), perfil.getAplicacao(),
              perfil.getOperacoes());
    }
    return null;
  }

  /**
   * Copies descrição, aplicacao, ativo and operacoes onto the entity and returns it; id is kept,
   * so the entity's identity does not change.
   */
  public static Perfil getPerfilAlterado(final PerfilDto perfilDto, final Perfil perfil) {
    perfil.setDescricao(perfilDto.getDescricao());
    perfil.setAplicacao(perfilDto.getAplicacao());
    perfil.setAtivo(perfilDto.getAtivo());
    perfil.setOperacoes(perfilDto.getOperacoes());
    return perfil;
  }

  public static Perfil getPerfilDesativado(final PerfilDto perfilDto, final Perfil perfil) {
    perfil.setAtivo(perfilDto.getAtivo());
    return perfil;
  }

}
